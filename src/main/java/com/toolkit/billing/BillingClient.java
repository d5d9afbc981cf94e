package com.toolkit.billing;

import app.billing.BillingLifecycleObserver;
import app.billing.core.Purchase2;
import app.billing.core.PurchaseErrorListener;
import app.billing.core.PurchasePresenter;
import app.billing.core.PurchaseView;
import app.billing.sku.SkuDetailsFetcher;

import e.b.a.b.g.lifecycle.LifecycleListener;

import java.util.List;

/**
 * Billing facade of the donation screen and of the pending-purchase consumer. It follows the
 * lifecycle of the provider passed to register, and reports purchases to the listener set last.
 */
public interface BillingClient extends LifecycleListener {

    /**
     * Purchases made from now on are shown to this view; null stops the reports.
     */
    void setListener(PurchaseView listener);

    /**
     * Connects and shows the purchases already owned to the given view.
     */
    void startConnection(PurchaseView view);

    void consumePurchases(List<Purchase2> purchases, PurchaseErrorListener listener);

    /**
     * Fetches the owned purchases and consumes those not yet acknowledged.
     */
    void consumePendingPurchases();

    /**
     * Starts the purchase flow for the presenter's product.
     */
    void bindPresenter(PurchasePresenter presenter);

    /**
     * Tells the callback whether billing is available.
     */
    void register(BillingLifecycleObserver.Callback callback);

    void fetchSkuDetails(List<String> skus, SkuDetailsFetcher.Callback callback);
}
