/*
 * Billing lifecycle callback that, when run, marks billing as unavailable on the view model
 * through the static MainViewModel.setBillingAvailable(viewModel, false).
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainViewModel;
import app.billing.BillingLifecycleObserver;

public class MainViewModelClickListener implements BillingLifecycleObserver.Callback {
    public final MainViewModel viewModel;

    public MainViewModelClickListener(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        MainViewModel.setBillingAvailable(viewModel, false);
    }
}
