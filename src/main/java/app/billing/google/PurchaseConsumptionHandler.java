/*
 * Handles the Play billing response to consuming one purchase and routes the outcome to the stored
 * listener. A consumed purchase is logged and reported through onPurchasePending. A failure is
 * logged together with a BillingUnavailableException built from the response text, and that
 * exception is passed along with the purchase to onPurchaseCompleted.
 */
package app.billing.google;

import app.billing.core.Purchase2;
import app.billing.core.PurchaseListener;
import app.helper.AppHelpers;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

import timber.log.Timber;

public final class PurchaseConsumptionHandler implements ConsumeResponseListener {
    public final Purchase2 purchase;
    public final PurchaseListener listener;

    public PurchaseConsumptionHandler(Purchase2 purchase, PurchaseListener listener) {
        this.purchase = purchase;
        this.listener = listener;
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {

        Purchase2 purchase = this.purchase;
        PurchaseListener listener = this.listener;

        // Only a response code of 0 counts as consumed; every other value takes the failure
        // path.
        boolean purchaseConsumed = billingResult.getResponseCode() == 0;
        if (purchaseConsumed) {

            Timber.i("purchase=%s has been consumed!", new Object[]{purchase});

            // Successful consumption is reported through onPurchasePending, not
            // onPurchaseCompleted.
            listener.onPurchasePending(purchase);
        } else {
            // The message is the response as rendered by AppHelpers.responseToString, and the same
            // exception is logged as the throwable below.
            BillingUnavailableException exception = new BillingUnavailableException(AppHelpers.responseToString(billingResult));

            Timber.e(exception, "Consuming purchase=%s failed!", new Object[]{purchase});

            listener.onPurchaseCompleted(purchase, exception);
        }
    }
}
