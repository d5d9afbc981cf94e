package app.billing.google;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetailsParams;
import com.zaltaza.billingr.google.GoogleSkuDetailsFetcher;
import com.zaltaza.billingr.google.InitializedBillingClientSupplier;

import app.billing.BillingException;
import app.billing.sku.SkuDetailsFetcher;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Connection listener that requests SKU details for a fixed list of SKUs and reports through
 * SkuDetailsFetcher.Callback.
 */
public class SkuDetailsCallback implements InitializedBillingClientSupplier.ConnectionListener {

    public final GoogleSkuDetailsFetcher fetcher;
    public final List skus;
    public final SkuDetailsFetcher.Callback listener;

    public SkuDetailsCallback(GoogleSkuDetailsFetcher fetcher, List skus, SkuDetailsFetcher.Callback listener) {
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
    public void onSuccess(BillingClient billingClient) {
        // The request gets its own copy of skus, and the type is fixed to "inapp", so subscription
        // SKUs are never queried.
        try {
            // query in-app sku details for the requested skus
            ArrayList skuList = new ArrayList<>(skus);
            SkuDetailsParams params = SkuDetailsParams.newBuilder().setType("inapp").setSkusList(skuList).build();
            // Results arrive later through SkuDetailsFetchHandler; the catch only sees failures
            // thrown while building or sending the request.
            billingClient.querySkuDetailsAsync(params, new SkuDetailsFetchHandler(fetcher, listener));
        } catch (Throwable t) {
            Timber.e(t);
            listener.onError(new BillingUnavailableException(t));
        }
    }

    @Override
    public void onFailure(BillingException e) {
        listener.onError(e);
    }
}
