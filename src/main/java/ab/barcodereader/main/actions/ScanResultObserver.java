package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainViewModel;
import app.mvi.viewmodel.BaseViewModel;
import app.mvi.viewmodel.ForwardingViewStateConsumer;

/**
 * Applies the task to showCaptureImageOption through the view model's current state.
 */
public final class ScanResultObserver implements d.d_2 {
    public final MainViewModel viewModel;

    public ScanResultObserver(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(d.f_2 task) {
        BaseViewModel viewModel = this.viewModel;
        ScanDialogFlagConsumer consumer = new ScanDialogFlagConsumer(task);
        // Without a current state the task is ignored and nothing is forwarded.
        viewModel.findViewState().ifPresent(new ForwardingViewStateConsumer(viewModel, consumer));
        return null;
    }
}
