/*
 * Renderer type for DisplayBarcodeViewState; view actions cast their renderer to it.
 */
package app.barcode.display;

import app.mvi.viewmodel.ViewStateRenderer;

public interface BarcodeFragmentEvents extends ViewStateRenderer<DisplayBarcodeViewState> {
}
