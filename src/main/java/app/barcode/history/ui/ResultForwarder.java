/*
 * Bolts continuation that ends a background load: a non-null result, such as a HistoryState, is
 * set on the view model's state stream, while a null result leaves the current state in place.
 */
package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryViewModel;

import java.util.Optional;

import app.mvi.viewmodel.BaseViewModel;

import bolts.Continuation;
import bolts.Task;

/**
 * Publishes the value from task.getResult() as the new view state.
 */
public final class ResultForwarder implements Continuation {

    public final BarcodeHistoryViewModel viewModel;

    public ResultForwarder(final BarcodeHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object then(final Task task) {
        final BaseViewModel viewModel = this.viewModel;
        Optional.ofNullable(task.getResult()).ifPresent(viewModel.viewStateLiveData::setValue);
        return null;
    }
}
