package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainViewModel;
import app.mvi.viewmodel.BaseViewModel;
import app.mvi.viewmodel.ForwardingViewStateConsumer;

/**
 * Applies the task to appVersion through the view model's current state. If there is no current
 * state, nothing changes.
 */
public final class ScanStartObserver implements d.d_2 {
    public final MainViewModel viewModel;

    public ScanStartObserver(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(d.f_2 task) {
        BaseViewModel viewModel = this.viewModel;
        ScanResultConsumer consumer = new ScanResultConsumer(task);
        viewModel.findViewState().ifPresent(new ForwardingViewStateConsumer(viewModel, consumer));
        return null;
    }
}
