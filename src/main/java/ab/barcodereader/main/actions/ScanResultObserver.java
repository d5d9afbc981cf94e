/*
 * Task continuation that, if the view model currently holds a view state, applies a
 * ScanDialogFlagConsumer to it through a ForwardingViewStateConsumer, setting the capture-image
 * flag from the task result; it returns null.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainViewModel;
import app.mvi.viewmodel.BaseViewModel;
import app.mvi.viewmodel.ForwardingViewStateConsumer;

import bolts.Continuation;
import bolts.Task;

public final class ScanResultObserver implements Continuation {
    public final MainViewModel viewModel;

    public ScanResultObserver(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object then(Task task) {
        BaseViewModel viewModel = this.viewModel;
        ScanDialogFlagConsumer consumer = new ScanDialogFlagConsumer(task);
        viewModel.findViewState().ifPresent(new ForwardingViewStateConsumer(viewModel, consumer));
        return null;
    }
}
