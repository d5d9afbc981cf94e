/*
 * Continuation that publishes a loaded DisplayBarcodeViewState to the view model's state LiveData.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import bolts.Continuation;
import bolts.Task;

public final class ViewStateResultCallback implements Continuation {

    public final DisplayBarcodeViewModel viewModel;

    public ViewStateResultCallback(DisplayBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object then(Task result) {
        // A non-null result.getError() sends ShowUnknownErrorAction and leaves the current view state
        // unchanged.
        if (result.getError() != null) {
            viewModel.viewActionLiveData.setValue(ShowUnknownErrorAction.instance);
        } else {
            // The cast requires the task to produce a DisplayBarcodeViewState; a null result is
            // published as a null state.
            viewModel.viewStateLiveData.setValue((DisplayBarcodeViewState) result.getResult());
        }
        return null;
    }
}
