/*
 * Continuation that posts DeletedSuccessAction once the task ends; it reads neither the task's
 * result nor its error.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import bolts.Continuation;
import bolts.Task;

public final class ResultErrorCallback implements Continuation {

    public final DisplayBarcodeViewModel viewModel;

    public ResultErrorCallback(DisplayBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object then(Task result) {
        viewModel.viewActionLiveData.setValue(DeletedSuccessAction.INSTANCE);
        return null;
    }
}
