package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryViewModel;

import java.util.Optional;

/**
 * Forwards filter options, if present, to FilterBundleConsumer so the filter dialog opens.
 */
public final class FilterResultHandler implements d.d_2 {

    public final BarcodeHistoryViewModel viewModel;

    public FilterResultHandler(final BarcodeHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public final Object a(final d.f_2 task) {
        final BarcodeHistoryViewModel viewModel = this.viewModel;
        // A null value from task.e() is skipped, so no dialog is shown.
        Optional.ofNullable(task.e()).ifPresent(new FilterBundleConsumer(viewModel));
        return null;
    }
}
