package app.barcode.select.format;

import ab.barcodereader.barcode.scanner.camera.select.SelectBarcodeFormatValueTypesViewModel;

import app.mvi.viewmodel.BaseViewModel;
import app.mvi.viewmodel.ViewState;

import d.d_2;
import d.f_2;

import java.util.Optional;

/**
 * Called with the finished view state task. It always returns null.
 */
public final class ResultObserver implements d_2 {
    public final SelectBarcodeFormatValueTypesViewModel viewModel;

    public ResultObserver(SelectBarcodeFormatValueTypesViewModel selectBarcodeFormatValueTypesViewModel) {
        this.viewModel = selectBarcodeFormatValueTypesViewModel;
    }

    @Override
    public final Object a(f_2 task) {
        // A null task result publishes nothing and leaves the current view state in place.
        BaseViewModel baseViewModel = this.viewModel;
        // Publish the computed view state, if there is one
        Optional.ofNullable((ViewState) task.e()).ifPresent(baseViewModel.viewStateLiveData::n);
        return null;
    }
}
