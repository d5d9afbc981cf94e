/*
 * Click handler for the donate button. It reads the selected donation from the view model, takes
 * that item's product and starts a purchase for it with the host activity. A missing selection is
 * logged and the click does nothing.
 */
package app.donation;

import ab.barcodereader.donation.DonationFragment;
import ab.barcodereader.donation.DonationViewModel;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.billing.sku.Product;

import java.util.Optional;

import java.util.Objects;

import timber.log.Timber;

public final class DonateClickListener implements View.OnClickListener {
    public final DonationFragment fragment;

    @Override
    public final void onClick(View view) {
        DonationFragment donationFragment = this.fragment;
        DonationViewModel viewModel = donationFragment.viewModel;
        FragmentActivity activity = donationFragment.C0();
        Objects.requireNonNull(viewModel);
        Product skuDetails;
        try {
            // An empty selection becomes IllegalStateException through orElseThrow; the catch logs
            // it and leaves skuDetails null, so the Optional below skips the purchase.
            skuDetails = (Product) viewModel.getSelectedDonation().map(CurrentDonationExtractor.INSTANCE)
                    .map(ItemGetter.INSTANCE).orElseThrow(IllegalStateException::new);
        } catch (Throwable th) {
            Timber.e(th);
            skuDetails = null;
        }
        Optional.ofNullable(skuDetails).ifPresent(new PurchaseConsumer(viewModel, activity));
    }

    public DonateClickListener(DonationFragment donationFragment) {
        this.fragment = donationFragment;
    }
}
