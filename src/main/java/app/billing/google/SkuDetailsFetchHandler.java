/*
 * Takes the Play billing SKU details response and feeds the donation screen's view model. On
 * response code 0, the SKU list is mapped to products, the saved state turns them into a
 * ProductSelection, and that selection is posted as success on the view model's purchaseResult. If
 * building or posting the selection throws, the throwable is logged and posted as an error
 * carrying a RETRY action. On any other code, the response text is logged and a
 * BillingUnavailableException goes to the callback's onError.
 */
package app.billing.google;

import ab.barcodereader.donation.DonationViewModel;

import app.donation.ErrorAction;
import app.donation.ErrorWithAction;
import app.donation.ProductSelection;

import app.helper.AppHelpers;

import e.b.a.b.g.livedata.ResultLiveData;

import app.billing.sku.Product;
import app.billing.sku.SkuDetailsFetcher;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public final class SkuDetailsFetchHandler implements SkuDetailsResponseListener {
    public final com.zaltaza.billingr.google.GoogleSkuDetailsFetcher skuDetailsFetcher;
    public final SkuDetailsFetcher.Callback callback;

    public SkuDetailsFetchHandler(com.zaltaza.billingr.google.GoogleSkuDetailsFetcher googleSkuDetailsFetcher, SkuDetailsFetcher.Callback skuDetailsCallback) {
        this.skuDetailsFetcher = googleSkuDetailsFetcher;
        this.callback = skuDetailsCallback;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> obj) {
        com.zaltaza.billingr.google.GoogleSkuDetailsFetcher skuDetailsFetcher = this.skuDetailsFetcher;
        SkuDetailsFetcher.Callback callback = this.callback;
        Objects.requireNonNull(skuDetailsFetcher);

        boolean skuQueryCompleted;
        BillingUnavailableException exception;
        // Only a response code of 0 is success; every other value goes to the error branch.
        if (billingResult.getResponseCode() == 0) {
            skuQueryCompleted = true;
        } else {
            skuQueryCompleted = false;
        }

        if (skuQueryCompleted) {
            List<Product> products = skuDetailsFetcher.mapSkuDetails(obj);
            // Both branches cast the callback to DonationViewModel.SkuCallback, so any other
            // Callback implementation throws ClassCastException.
            DonationViewModel.SkuCallback skuCallback = (DonationViewModel.SkuCallback) callback;
            Objects.requireNonNull(skuCallback);

            Object[] objArr = new Object[1];
            objArr[0] = products;
            Timber.v("loaded skus=%s", objArr);
            // Only building and posting the selection are guarded here. An exception from
            // mapSkuDetails above is not caught and leaves this method.
            try {

                DonationViewModel viewModel = skuCallback.viewModel;
                ResultLiveData purchaseResult = viewModel.purchaseResult;
                ProductSelection productSelection = viewModel.savedState.createItems(products);
                purchaseResult.callback.onSuccess(productSelection);

            } catch (Throwable throwable) {
                Timber.e(throwable);
                ResultLiveData purchaseResult = skuCallback.viewModel.purchaseResult;
                // The error passed to the screen pairs the original throwable with the RETRY
                // action.
                ErrorWithAction error = new ErrorWithAction(throwable, ErrorAction.RETRY);
                purchaseResult.callback.onError(error);
            }
        } else {
            Object[] objArr2 = new Object[1];
            objArr2[0] = AppHelpers.responseToString(billingResult);
            Timber.w("unexpected billing result=%s from querySkuDetailsAsync for in app sku type", objArr2);
            exception = new BillingUnavailableException(AppHelpers.responseToString(billingResult));
            DonationViewModel.SkuCallback skuCallback2 = (DonationViewModel.SkuCallback) callback;
            // A failed response reaches the screen through the callback's onError, while a
            // successful one is posted to purchaseResult directly.
            skuCallback2.onError(exception);
        }
    }
}
