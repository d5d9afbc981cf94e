/*
 * Stateless shared view action that, run against the history ResultHandler, sends the RELOAD event
 * to its fragment's history view model; any other target type throws ClassCastException.
 */
package app.history;

import app.barcode.history.ui.ResultHandler;
import app.mvi.base.Action;
import app.mvi.base.Target;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryViewModel;

public final class ClearHistoryAction implements Action {

    public static final ClearHistoryAction instance = new ClearHistoryAction();

    @Override
    public final void run(Target target) {
        ResultHandler view = (ResultHandler) target;
        view.fragment.barcodeHistoryViewModel.onEvent(BarcodeHistoryViewModel.RELOAD);
    }
}
