/*
 * Continuation that takes the result of the view-state task and writes it into the view model's
 * live data, where observers of the dialog receive the new selection.
 */
package app.barcode.select.format;

import ab.barcodereader.barcode.scanner.camera.select.SelectBarcodeFormatValueTypesViewModel;

import app.mvi.viewmodel.BaseViewModel;
import app.mvi.viewmodel.ViewState;

import bolts.Continuation;
import bolts.Task;

import java.util.Optional;

public final class ResultObserver implements Continuation {
    public final SelectBarcodeFormatValueTypesViewModel viewModel;

    public ResultObserver(SelectBarcodeFormatValueTypesViewModel selectBarcodeFormatValueTypesViewModel) {
        this.viewModel = selectBarcodeFormatValueTypesViewModel;
    }

    @Override
    public final Object then(Task task) {
        // The field is read through its BaseViewModel type to reach viewStateLiveData. The
        // setValue method reference is bound before the task result is checked, and a null result
        // leaves the current state in place.
        BaseViewModel baseViewModel = this.viewModel;
        // Publish the computed view state, if there is one
        Optional.ofNullable((ViewState) task.getResult()).ifPresent(baseViewModel.viewStateLiveData::setValue);
        return null;
    }
}
