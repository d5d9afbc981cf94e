package ab.barcodereader.main.actions;

import app.billing.BillingLifecycleObserver;

public class MainViewModelClickListener implements BillingLifecycleObserver.Callback {
    public final MainViewModel viewModel;

    public MainViewModelClickListener(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        // Clears the busy state once billing reports completion.
        MainViewModel.setBusy(viewModel, false);
    }
}
