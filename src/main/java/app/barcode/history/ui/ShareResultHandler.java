package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryViewModel;

import java.util.Optional;

/**
 * Forwards a share intent, if one was produced, to ShareEventConsumer.
 */
public final class ShareResultHandler implements d.d_2 {

    public final BarcodeHistoryViewModel viewModel;

    public ShareResultHandler(final BarcodeHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public final Object a(final d.f_2 task) {
        final BarcodeHistoryViewModel viewModel = this.viewModel;
        // A null value from task.e() is skipped, so nothing is launched.
        Optional.ofNullable(task.e()).ifPresent(new ShareEventConsumer(viewModel));
        return null;
    }
}
