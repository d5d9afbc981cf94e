/*
 * Empty marker view state, used as the history event handler's state type.
 */
package app.history;

import app.mvi.viewmodel.ViewState;

public class HistoryTag implements ViewState {
}
