/*
 * Bolts continuation that runs once the preceding task finishes. It wraps that task in a
 * ScanFlagConsumer and feeds it the current view state through ForwardingViewStateConsumer.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainViewModel;
import app.mvi.viewmodel.ForwardingViewStateConsumer;

import bolts.Continuation;
import bolts.Task;

public final class MainActionHandler implements Continuation {
    public final MainViewModel mainViewModel;

    public MainActionHandler(final MainViewModel viewModel) {
        this.mainViewModel = viewModel;
    }

    @Override
    public Object then(final Task task) {
        final ScanFlagConsumer flagConsumer = new ScanFlagConsumer(task);
        // When findViewState() is empty nothing happens. The continuation always returns null, so
        // the chained task's result is null.
        mainViewModel.findViewState().ifPresent(new ForwardingViewStateConsumer(mainViewModel, flagConsumer));
        return null;
    }
}
