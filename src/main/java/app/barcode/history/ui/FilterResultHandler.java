/*
 * Bolts continuation that forwards a non-null task result to FilterBundleConsumer, so a Bundle
 * from a background task becomes a request to open the filter dialog; its own result is null.
 */
package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryViewModel;

import java.util.Optional;

import bolts.Continuation;
import bolts.Task;

public final class FilterResultHandler implements Continuation {

    public final BarcodeHistoryViewModel viewModel;

    public FilterResultHandler(final BarcodeHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public final Object then(final Task task) {
        final BarcodeHistoryViewModel viewModel = this.viewModel;
        // A null value from task.getResult() is skipped, so no dialog is shown.
        Optional.ofNullable(task.getResult()).ifPresent(new FilterBundleConsumer(viewModel));
        return null;
    }
}
