package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import d.d_2;
import d.f_2;

public final class ViewStateResultCallback implements d_2 {

    public final DisplayBarcodeViewModel viewModel;

    public ViewStateResultCallback(DisplayBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object a(f_2 result) {
        // A non-null result.d() sends ShowUnknownErrorAction and leaves the current view state
        // unchanged.
        if (result.d() != null) {
            viewModel.viewActionLiveData.n(ShowUnknownErrorAction.instance);
        } else {
            viewModel.viewStateLiveData.n((DisplayBarcodeViewState) result.e());
        }
        return null;
    }
}
