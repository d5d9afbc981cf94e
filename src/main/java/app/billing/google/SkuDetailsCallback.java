package app.billing.google;

import com.zaltaza.billingr.google.GoogleSkuDetailsFetcher;
import com.zaltaza.billingr.google.InitializedBillingClientSupplier;

import app.billing.BillingException;
import app.billing.sku.SkuDetailsRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Connection listener that requests SKU details for a fixed list of SKUs and reports through
 * SkuDetailsRequest.Listener.
 */
public class SkuDetailsCallback implements InitializedBillingClientSupplier.ConnectionListener {

    public final GoogleSkuDetailsFetcher fetcher;
    public final List skus;
    public final SkuDetailsRequest.Listener listener;

    public SkuDetailsCallback(GoogleSkuDetailsFetcher fetcher, List skus, SkuDetailsRequest.Listener listener) {
        this.fetcher = fetcher;
        this.skus = skus;
        this.listener = listener;
    }

    // onBillingUnavailable
    @Override
    public void run() {
        listener.run();
    }

    @Override
    public void onSuccess(e.d.a.a.a_2 billingClient) {
        // The request gets its own copy of skus, and the type is fixed to "inapp", so subscription
        // SKUs are never queried.
        try {
            // query in-app sku details for the requested skus
            ArrayList skuList = new ArrayList<>(skus);
            e.d.a.a.h_2 params = new e.d.a.a.h_2();
            params.a = "inapp";
            params.b = skuList;
            // Results arrive later through SkuDetailsResponseCallback; the catch only sees
            // failures thrown while building or sending the request.
            billingClient.e(params, new SkuDetailsResponseCallback(fetcher, listener));
        } catch (Throwable t) {
            l.a.a_2.d.c(t);
            listener.onError(new BillingUnavailableException(t));
        }
    }

    @Override
    public void onFailure(BillingException e) {
        listener.onError(e);
    }
}
