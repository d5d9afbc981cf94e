package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryViewModel;

import java.util.Optional;

/**
 * Forwards an export intent, if one was produced, to LaunchIntentConsumer.
 */
public final class ExportResultHandler implements d.d_2 {

    public final BarcodeHistoryViewModel viewModel;

    public ExportResultHandler(final BarcodeHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public final Object a(final d.f_2 task) {
        final BarcodeHistoryViewModel viewModel = this.viewModel;
        // A null value from task.e() is skipped, so nothing is started.
        Optional.ofNullable(task.e()).ifPresent(new LaunchIntentConsumer(viewModel));
        return null;
    }
}
