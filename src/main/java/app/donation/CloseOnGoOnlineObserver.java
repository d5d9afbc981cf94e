/*
 * Observer of a Boolean that reloads purchases through the view model when the value is true while
 * the latest purchase result is a failure whose action is GO_ONLINE.
 */
package app.donation;

import ab.barcodereader.donation.DonationViewModel;

import app.state.Resource;

import java.util.Optional;

import java.util.Objects;

import androidx.lifecycle.Observer;

public final class CloseOnGoOnlineObserver implements Observer {
    public final DonationViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        DonationViewModel viewModel = this.viewModel;
        Boolean bool = (Boolean) obj;
        Objects.requireNonNull(viewModel);
        // Any empty step, such as no result, a result that isn't failed or an error without an
        // action, falls to orElse(FALSE), so nothing reloads; a null Boolean throws on unboxing.
        if (bool && (Boolean) Optional.ofNullable((Resource<ProductSelection>) viewModel.purchaseResult.getValue())
                .filter(FailedResourcePredicate.INSTANCE).map(ResultToStateFunction.INSTANCE)
                .flatMap(state -> ((DonationException) state).getItem()).map(GoOnlinePredicate.INSTANCE).orElse(Boolean.FALSE)) {
            viewModel.queryPurchases();
        }
    }

    public CloseOnGoOnlineObserver(DonationViewModel donationViewModel) {
        this.viewModel = donationViewModel;
    }
}
