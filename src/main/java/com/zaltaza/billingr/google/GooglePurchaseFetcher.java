/*
 * Fetches the user's in-app purchases for a PurchaseView. attachView asks the supplier to connect
 * with a PurchaseFetchCallback. queryPurchases runs the query on the client it is given and sends
 * either the mapped Purchase2 list or an error to the view. If connect throws, the exception is
 * logged and shown to the view as a BillingUnavailableException.
 */
package com.zaltaza.billingr.google;

import app.helper.AppHelpers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.Optional;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.billing.BillingException;
import app.billing.google.BillingUnavailableException;
import app.billing.google.PurchaseFetchCallback;
import app.billing.core.Purchase2;
import app.billing.core.PurchaseView;
import app.billing.core.PurchaseViewListener;
import e.b.a.b.g.lifecycle.LifecycleHelper;
import e.b.a.b.g.activity.ActivityProvider;

import timber.log.Timber;

public class GooglePurchaseFetcher implements PurchaseViewListener {

    public final InitializedBillingClientSupplier billingClientSupplier;

    public GooglePurchaseFetcher(InitializedBillingClientSupplier billingClientSupplier) {
        this.billingClientSupplier = billingClientSupplier;
    }

    @Override
    public void attachView(PurchaseView listener) {
        try {
            // The callback holds this fetcher and the view, so the view is reached only after the
            // connection outcome arrives.
            billingClientSupplier.connect(new PurchaseFetchCallback(GooglePurchaseFetcher.this, listener));
        } catch (Throwable e) {
            Timber.e(e);
            listener.showError(new BillingUnavailableException(e));
        }
    }

    /**
     * The method is static and takes the fetcher as its first argument; the fetcher is only
     * checked for null and is not otherwise used.
     */
    public static void queryPurchases(GooglePurchaseFetcher googlePurchaseFetcher, BillingClient billingClient, final PurchaseView listener) {
        Objects.requireNonNull(googlePurchaseFetcher);
        // Only the in-app purchase type is queried, so subscription purchases are not in the
        // result.
        final Purchase.PurchasesResult result = billingClient.queryPurchases("inapp");
        if (AppHelpers.isOk(result.getBillingResult())) {
            // A null purchase list counts as empty, so an OK result with no list shows an empty
            // list rather than an error.
            final List<Purchase2> purchases = AppHelpers.mapPurchases(Optional.ofNullable(result.getPurchasesList()).orElse(Collections.emptyList()));
            listener.showPurchases(purchases);
        } else {
            // Any response other than OK becomes an error that carries the response as text; it is
            // logged and shown, and showPurchases is not called.
            final BillingException exception = new BillingUnavailableException(AppHelpers.responseToString(result.getBillingResult()));
            Timber.e(exception, "queryPurchases(inApp) failed!");
            listener.showError(exception);
        }
    }

    @Override
    public void register(ActivityProvider activityProvider) {
        // Registration only reaches the supplier, which then observes the activity lifecycle.
        billingClientSupplier.register(activityProvider);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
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
