package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import d.d_2;
import d.f_2;

/**
 * The result is not inspected. Every completion hands DeletedSuccessAction to viewActionLiveData.
 */
public final class ResultErrorCallback implements d_2 {

    public final DisplayBarcodeViewModel viewModel;

    public ResultErrorCallback(DisplayBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object a(f_2 result) {
        viewModel.viewActionLiveData.n(DeletedSuccessAction.INSTANCE);
        return null;
    }
}
