/*
 * Connection listener that queries purchases once the billing client connects and reports to a
 * PurchaseView. Billing being unavailable runs the view; on connection it calls
 * GooglePurchaseFetcher.queryPurchases. A throwable from that call is logged, wrapped and shown as
 * an error, while a connection failure is shown as received without logging.
 */
package app.billing.google;

import com.android.billingclient.api.BillingClient;
import com.zaltaza.billingr.google.GooglePurchaseFetcher;
import com.zaltaza.billingr.google.InitializedBillingClientSupplier;

import app.billing.BillingException;
import app.billing.core.PurchaseView;

import timber.log.Timber;

public class PurchaseFetchCallback implements InitializedBillingClientSupplier.ConnectionListener {

    public final GooglePurchaseFetcher fetcher;
    public final PurchaseView listener;

    public PurchaseFetchCallback(GooglePurchaseFetcher fetcher, PurchaseView listener) {
        this.fetcher = fetcher;
        this.listener = listener;
    }

    // onBillingUnavailable
    @Override
    public void run() {
        listener.run();
    }

    @Override
    public void onSuccess(BillingClient billingClient) {
        try {
            GooglePurchaseFetcher.queryPurchases(fetcher, billingClient, listener);
        } catch (Throwable t) {
            Timber.e(t);
            // Wrapping lets showError, which takes only BillingException, receive any throwable,
            // including Errors.
            listener.showError(new BillingUnavailableException(t));
        }
    }

    @Override
    public void onFailure(BillingException e) {
        listener.showError(e);
    }
}
