/*
 * Continuation that wraps the whole finished task, not just its result, in an ApplyFavoriteState
 * and posts it on the view model's action LiveData.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import bolts.Continuation;
import bolts.Task;

public final class ViewStateCallback implements Continuation {

    public final DisplayBarcodeViewModel viewModel;

    public ViewStateCallback(DisplayBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object then(Task result) {
        viewModel.viewActionLiveData.setValue(new ApplyFavoriteState(result));
        return null;
    }
}
