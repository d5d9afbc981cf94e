package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainViewModel;
import app.mvi.viewmodel.ForwardingViewStateConsumer;

public final class MainActionHandler implements d.d_2 {
    public final MainViewModel mainViewModel;

    public MainActionHandler(final MainViewModel viewModel) {
        this.mainViewModel = viewModel;
    }

    @Override
    public Object a(final d.f_2 task) {
        final ScanFlagConsumer flagConsumer = new ScanFlagConsumer(task);
        // Skipped when there is no view state; otherwise the task is wrapped in ScanFlagConsumer
        // and forwarded.
        mainViewModel.findViewState().ifPresent(new ForwardingViewStateConsumer(mainViewModel, flagConsumer));
        return null;
    }
}
