package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import d.d_2;
import d.f_2;

/**
 * Wraps the whole result object, not an extracted value, in ApplyFavoriteState.
 */
public final class ViewStateCallback implements d_2 {

    public final DisplayBarcodeViewModel viewModel;

    public ViewStateCallback(DisplayBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object a(f_2 result) {
        viewModel.viewActionLiveData.n(new ApplyFavoriteState(result));
        return null;
    }
}
