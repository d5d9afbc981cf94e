/*
 * Task continuation that, when the view model has a current view state, forwards a
 * ScanResultConsumer to it, so the state's appVersion text is set from the task's String result.
 * Without a view state nothing happens.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainViewModel;
import app.mvi.viewmodel.BaseViewModel;
import app.mvi.viewmodel.ForwardingViewStateConsumer;

import bolts.Continuation;
import bolts.Task;

public final class ScanStartObserver implements Continuation {
    public final MainViewModel viewModel;

    public ScanStartObserver(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object then(Task task) {
        BaseViewModel viewModel = this.viewModel;
        ScanResultConsumer consumer = new ScanResultConsumer(task);
        viewModel.findViewState().ifPresent(new ForwardingViewStateConsumer(viewModel, consumer));
        return null;
    }
}
