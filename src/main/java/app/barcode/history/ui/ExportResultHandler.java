/*
 * Bolts continuation that takes the Intent produced by an earlier task and, when it is present,
 * hands it to LaunchIntentConsumer, which posts it as a view action for the screen to start.
 */
package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryViewModel;

import java.util.Optional;

import bolts.Continuation;
import bolts.Task;

public final class ExportResultHandler implements Continuation {

    public final BarcodeHistoryViewModel viewModel;

    public ExportResultHandler(final BarcodeHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public final Object then(final Task task) {
        final BarcodeHistoryViewModel viewModel = this.viewModel;
        // A null value from task.getResult() is skipped, so nothing is started.
        Optional.ofNullable(task.getResult()).ifPresent(new LaunchIntentConsumer(viewModel));
        return null;
    }
}
