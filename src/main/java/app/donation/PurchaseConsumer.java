/*
 * Consumer that starts buying one product by binding a new presenter, holding the host activity
 * and that product, to the view model's billing client. DonateClickListener invokes it once a
 * product was found.
 */
package app.donation;

import ab.barcodereader.donation.DonationViewModel;

import android.app.Activity;

import app.billing.core.PurchasePresenter;

import app.billing.sku.Product;

import java.util.function.Consumer;

public final class PurchaseConsumer implements Consumer {
    public final Activity activity;
    public final DonationViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        DonationViewModel donationViewModel = this.viewModel;
        Activity activity = this.activity;
        Product skuDetails = (Product) obj;
        // A new presenter is built for every purchase, so each one gets the current activity and
        // product.
        donationViewModel.billingClient.bindPresenter(new PurchasePresenter(activity, skuDetails));
    }

    public PurchaseConsumer(DonationViewModel donationViewModel, Activity activity) {
        this.viewModel = donationViewModel;
        this.activity = activity;
    }
}
