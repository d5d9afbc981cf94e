/*
 * Connection listener that launches a purchase once the billing client connects and reports
 * problems to the presenter's PurchaseResult. Billing being unavailable runs the result; on
 * connection it calls GoogleSkuPurchaser.launchBillingFlow. A throwable from that launch, or a
 * connection failure, is logged and passed to the result through an ErrorAnalyticsHandler. The
 * result is read when each callback fires, not when this is built, and with no result set each
 * outcome is only logged.
 */
package app.billing.google;

import com.android.billingclient.api.BillingClient;
import com.zaltaza.billingr.google.GoogleSkuPurchaser;
import com.zaltaza.billingr.google.InitializedBillingClientSupplier;

import app.billing.BillingException;
import app.billing.core.PurchasePresenter;
import app.billing.core.PurchaseScreen;

import timber.log.Timber;

public class PurchaseCallback implements InitializedBillingClientSupplier.ConnectionListener {

    public final GoogleSkuPurchaser purchaser;
    public final PurchasePresenter listener;

    public PurchaseCallback(GoogleSkuPurchaser purchaser, PurchasePresenter listener) {
        this.purchaser = purchaser;
        this.listener = listener;
    }

    // onBillingUnavailable
    @Override
    public void run() {
        Timber.w("onBillingUnavailable", new Object[0]);
        // With no result set, unavailability is only logged.
        listener.getResult().ifPresent(PurchaseScreen.PurchaseResult::run);
    }

    @Override
    public void onSuccess(BillingClient billingClient) {
        // Catching Throwable also routes Errors raised during the launch to the result instead of
        // letting them escape the callback.
        try {
            GoogleSkuPurchaser.launchBillingFlow(purchaser, billingClient, listener);
        } catch (Throwable t) {
            Timber.e(t);
            // Launch failures and connection failures both go through ErrorAnalyticsHandler, so
            // the result sees them the same way.
            listener.getResult().ifPresent(new ErrorAnalyticsHandler(t));
        }
    }

    @Override
    public void onFailure(BillingException e) {
        Timber.e(e);
        listener.getResult().ifPresent(new ErrorAnalyticsHandler(e));
    }
}
