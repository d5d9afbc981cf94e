package app.billing.sku;

import app.billing.BillingException;
import app.billing.BillingTask;
import app.common.lifecycle.ILifecycleListener;

import java.util.List;

/**
 * Looks up the products (SKUs) with the given ids in the store. It follows the lifecycle of the
 * provider it is registered with.
 */
public interface SkuDetailsFetcher extends ILifecycleListener {

    void fetchSkuDetails(List<String> skus, Callback callback);

    /**
     * Hears how a lookup failed: run when billing is unavailable, onError for any other failure.
     */
    interface Callback extends BillingTask {

        void onError(BillingException e);
    }
}
