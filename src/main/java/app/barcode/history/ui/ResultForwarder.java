package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryViewModel;

import java.util.Optional;

import app.mvi.viewmodel.BaseViewModel;

/**
 * Publishes the value from task.e() as the new view state.
 */
public final class ResultForwarder implements d.d_2 {

    public final BarcodeHistoryViewModel viewModel;

    public ResultForwarder(final BarcodeHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(final d.f_2 task) {
        final BaseViewModel viewModel = this.viewModel;
        // A null value is skipped, so the current state stays in place.
        Optional.ofNullable(task.e()).ifPresent(viewModel.viewStateLiveData::n);
        return null;
    }
}
