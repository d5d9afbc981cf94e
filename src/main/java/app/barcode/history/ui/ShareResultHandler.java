/*
 * Bolts continuation that passes a non-null Intent result to ShareEventConsumer, which turns the
 * output of a share-building task into a launch action for the fragment; it returns null.
 */
package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryViewModel;

import java.util.Optional;

import bolts.Continuation;
import bolts.Task;

public final class ShareResultHandler implements Continuation {

    public final BarcodeHistoryViewModel viewModel;

    public ShareResultHandler(final BarcodeHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public final Object then(final Task task) {
        final BarcodeHistoryViewModel viewModel = this.viewModel;
        // A null value from task.getResult() is skipped, so nothing is launched.
        Optional.ofNullable(task.getResult()).ifPresent(new ShareEventConsumer(viewModel));
        return null;
    }
}
