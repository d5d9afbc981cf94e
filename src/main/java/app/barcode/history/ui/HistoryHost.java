/*
 * Marks a renderer of HistoryState; the view actions cast their renderer to this type.
 */
package app.barcode.history.ui;

import app.mvi.viewmodel.ViewStateRenderer;

public interface HistoryHost extends ViewStateRenderer<HistoryState> {
}
