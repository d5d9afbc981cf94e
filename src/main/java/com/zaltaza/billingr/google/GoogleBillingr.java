/*
 * Gives the app one billing client over Play Billing collaborators for fetching purchases,
 * fetching SKU details, launching purchases, reporting availability, consuming purchases and
 * acknowledging them. Most methods pass their call to one collaborator unchanged.
 * consumePendingPurchases combines two of them: it fetches purchases through the fetcher, keeps
 * those the unacknowledged predicate accepts and hands them to the consumer.
 * register(ActivityProvider) passes the provider to all six collaborators in a fixed order, and
 * the lifecycle methods forward this object to LifecycleHelper.
 */
package com.zaltaza.billingr.google;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.stream.Collectors;

import java.util.List;

import app.billing.BillingCallbacks;
import app.billing.BillingException;
import app.billing.BillingLifecycleObserver;
import app.billing.BillingListener;
import com.toolkit.billing.BillingClient;
import app.billing.google.UnacknowledgedPurchasePredicate;
import app.billing.core.Purchase2;
import lib.kit.billing.purchase.PurchaseAcknowledger;
import app.billing.core.PurchaseErrorListener;
import app.billing.core.PurchasePresenter;
import app.billing.core.PurchaseRequestListener;
import app.billing.core.PurchaseScreen;
import app.billing.core.PurchaseView;
import app.billing.core.PurchaseViewListener;
import app.billing.core.ResultListener;
import app.billing.sku.SkuDetailsFetcher;
import e.b.a.b.g.lifecycle.LifecycleHelper;
import e.b.a.b.g.activity.ActivityProvider;

/**
 * Routes each BillingClient call to one of six collaborators and keeps no billing state of its own.
 */
public class GoogleBillingr implements BillingClient {

    /**
     * The fields are named by role, but they are typed by the interfaces that are called, so
     * purchaseFetcher is reached through attachView and purchaseConsumer through requestPurchases.
     */
    public final PurchaseViewListener purchaseFetcher;
    public final SkuDetailsFetcher skuDetailsFetcher;
    public final PurchaseScreen skuPurchaser;
    public final BillingLifecycleObserver billingAvailabilityChecker;
    public final PurchaseRequestListener purchaseConsumer;
    /**
     * The acknowledger is reached only through register(ActivityProvider); no other method in this
     * class calls it.
     */
    public final PurchaseAcknowledger purchaseAcknowledger;

    public GoogleBillingr(
            PurchaseViewListener purchaseFetcher, SkuDetailsFetcher skuDetailsFetcher,
            PurchaseScreen skuPurchaser, BillingLifecycleObserver billingAvailabilityChecker,
            PurchaseRequestListener purchaseConsumer, PurchaseAcknowledger purchaseAcknowledger) {
        this.purchaseFetcher = purchaseFetcher;
        this.skuDetailsFetcher = skuDetailsFetcher;
        this.skuPurchaser = skuPurchaser;
        this.billingAvailabilityChecker = billingAvailabilityChecker;
        this.purchaseConsumer = purchaseConsumer;
        this.purchaseAcknowledger = purchaseAcknowledger;
    }

    @Override
    public void register(BillingLifecycleObserver.Callback callback) {
        billingAvailabilityChecker.register(callback);
    }

    @Override
    public void consumePurchases(List<Purchase2> purchases, PurchaseErrorListener listener) {
        // The list goes to the consumer unchanged, with no filtering, unlike
        // consumePendingPurchases; the listener gets the consumer's results or errors.
        purchaseConsumer.requestPurchases(purchases, listener);
    }

    @Override
    public void bindPresenter(PurchasePresenter presenter) {
        skuPurchaser.bindPresenter(presenter);
    }

    @Override
    public void fetchSkuDetails(List<String> skus, SkuDetailsFetcher.Callback callback) {
        skuDetailsFetcher.fetchSkuDetails(skus, callback);
    }

    @Override
    public void startConnection(PurchaseView view) {
        // Nothing connects here directly. Attaching the view makes the fetcher connect, and, with
        // GooglePurchaseFetcher, the purchases or the error reach the view through showPurchases
        // or showError.
        purchaseFetcher.attachView(view);
    }

    @Override
    public void setListener(PurchaseView view) {
        // With GoogleSkuPurchaser the view is stored on the supplier and then receives the results
        // of later purchase flows.
        skuPurchaser.setPurchaseListener(view);
    }

    @Override
    public void consumePendingPurchases() {
        // An anonymous BillingListener is attached as the view, so the fetched purchases go
        // straight into consumption and not to a screen.
        purchaseFetcher.attachView(new BillingListener() {

            @Override
            public void showPurchases(List<Purchase2> purchases) {
                // Only purchases the predicate accepts are consumed. For example, if three
                // purchases are fetched and the predicate accepts one, the request holds one
                // purchase.
                final List<Purchase2> unacknowledgedPurchases = filterPurchases(purchases);
                // ResultListener.EMPTY is passed because this method has no caller listener to
                // report the results to.
                purchaseConsumer.requestPurchases(unacknowledgedPurchases, ResultListener.EMPTY);
            }

            @Override
            public void showError(BillingException ex) {
                // If the fetch fails, the error goes to BillingCallbacks, showPurchases does not
                // run and nothing is consumed.
                BillingCallbacks.reportError(this, ex);
            }

            @Override
            public void run() {
                BillingCallbacks.attach(this);
            }
        });
    }

    /**
     * Builds a new list in input order and leaves the argument unchanged. An empty input gives an
     * empty list; a null input throws NullPointerException.
     */
    public final List<Purchase2> filterPurchases(List<Purchase2> purchases) {
        return (List) purchases.stream().filter(UnacknowledgedPurchasePredicate.INSTANCE).collect(Collectors.toList());
    }

    @Override
    public void register(ActivityProvider activityProvider) {
        // The collaborators register one at a time. The implementations in this package pass the
        // provider on to their supplier, and each of those calls adds the supplier as a lifecycle
        // observer.
        purchaseFetcher.register(activityProvider);
        skuDetailsFetcher.register(activityProvider);
        skuPurchaser.register(activityProvider);
        billingAvailabilityChecker.register(activityProvider);
        purchaseConsumer.register(activityProvider);
        purchaseAcknowledger.register(activityProvider);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        // The lifecycle methods only forward this object to LifecycleHelper; none of them calls a
        // collaborator.
        LifecycleHelper.onAnyEvent(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleHelper.onCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleHelper.onPause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleHelper.onResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleHelper.onStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleHelper.onStop(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LifecycleHelper.onDestroy(this);
    }
}
