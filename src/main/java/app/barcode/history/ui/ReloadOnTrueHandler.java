/*
 * Bolts continuation that reloads the screen state only when the preceding task returned
 * Boolean.TRUE, as AddItemsTask does.
 */
package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryViewModel;

import java.util.Optional;

import bolts.Continuation;
import bolts.Task;

public final class ReloadOnTrueHandler implements Continuation {

    public final BarcodeHistoryViewModel viewModel;

    public ReloadOnTrueHandler(final BarcodeHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object then(final Task task) {
        final BarcodeHistoryViewModel viewModel = this.viewModel;
        // A null result counts as false, so no reload happens; a result that is not a Boolean
        // fails the cast.
        final boolean changed = (Boolean) Optional.ofNullable(task.getResult()).orElse(Boolean.FALSE);
        if (changed) {
            viewModel.loadState();
        }
        return null;
    }
}
