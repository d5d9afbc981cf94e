package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryViewModel;

import java.util.Optional;

/**
 * Reloads the history only when the task value is TRUE.
 */
public final class ReloadOnTrueHandler implements d.d_2 {

    public final BarcodeHistoryViewModel viewModel;

    public ReloadOnTrueHandler(final BarcodeHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(final d.f_2 task) {
        final BarcodeHistoryViewModel viewModel = this.viewModel;
        // A null value counts as false, so no reload and no unboxing failure.
        final boolean changed = (Boolean) Optional.ofNullable(task.e()).orElse(Boolean.FALSE);
        if (changed) {
            viewModel.loadState();
        }
        return null;
    }
}
