/*
 * Purchase view state for the donation screen: when the billing layer reports at least one
 * purchase, it posts a navigation event; clearing and errors go to the shared default callbacks.
 */
package app.donation;

import ab.barcodereader.donation.DonationViewModel;

import app.billing.BillingException;
import app.billing.core.Purchase2;
import app.billing.core.PurchaseViewCallbacks;
import app.billing.core.PurchaseView.PurchaseViewState;

import java.util.List;

public class ProductsListener implements PurchaseViewState {
    public final DonationViewModel viewModel;

    public ProductsListener(DonationViewModel donationViewModel) {
        this.viewModel = donationViewModel;
    }

    @Override
    public void showPurchases(List<Purchase2> list) {
        if (!list.isEmpty()) {
            // postValue may be called from a background thread; if several values are posted
            // before the main thread runs, LiveData delivers only the latest.
            this.viewModel.liveEvents.postValue(DonationViewModel.NAVIGATE_OBSERVER);
        }
    }

    @Override
    public void run() {
        PurchaseViewCallbacks.onClear(this);
    }

    @Override
    public void showError(BillingException billingException) {
        PurchaseViewCallbacks.showError(this, billingException);
    }
}
