/*
 * Callable that builds a BooleanFlagConsumer carrying enableFlag and forwards the current view
 * state, if there is one, to it through ForwardingViewStateConsumer.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainViewModel;
import app.mvi.viewmodel.ForwardingViewStateConsumer;

import java.util.concurrent.Callable;

public final class MainViewModelCallable implements Callable<Object> {
    public final MainViewModel mainViewModel;
    public final boolean enableFlag;

    public MainViewModelCallable(final MainViewModel viewModel, final boolean enableFlag) {
        this.mainViewModel = viewModel;
        this.enableFlag = enableFlag;
    }

    @Override
    public Object call() {
        final BooleanFlagConsumer flagConsumer = new BooleanFlagConsumer(enableFlag);
        // With no view state present this does nothing. The null return means a task built from
        // this callable completes with a null result.
        mainViewModel.findViewState().ifPresent(new ForwardingViewStateConsumer(mainViewModel, flagConsumer));
        return null;
    }
}
