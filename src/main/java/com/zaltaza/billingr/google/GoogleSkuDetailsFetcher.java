/*
 * Looks up store details for a list of SKU strings. fetchSkuDetails asks the supplier to connect
 * with a SkuDetailsCallback that holds this fetcher, the SKUs and the caller's callback.
 * mapSkuDetails turns the returned SkuDetails into Product values. register hands the activity
 * provider to the supplier, and the lifecycle methods forward this object to LifecycleHelper.
 */
package com.zaltaza.billingr.google;

import ab.barcodereader.donation.DonationViewModel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.billingclient.api.SkuDetails;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.Collections;
import java.util.List;

import app.billing.google.BillingUnavailableException;
import app.billing.google.SkuDetailsCallback;
import app.billing.google.SkuDetailsMapper;
import app.billing.sku.Product;
import app.billing.sku.SkuDetailsFetcher;
import e.b.a.b.g.lifecycle.LifecycleHelper;
import e.b.a.b.g.activity.ActivityProvider;

import timber.log.Timber;

public class GoogleSkuDetailsFetcher implements SkuDetailsFetcher {

    /**
     * The supplier holds one connection listener, and connect replaces it, so only the most recent
     * caller's SkuDetailsCallback is kept.
     */
    public final InitializedBillingClientSupplier billingClientSupplier;

    public GoogleSkuDetailsFetcher(InitializedBillingClientSupplier billingClientSupplier) {
        this.billingClientSupplier = billingClientSupplier;
    }

    @Override
    public void fetchSkuDetails(List<String> skus, SkuDetailsFetcher.Callback callback) {
        try {
            // The SKU list goes into the callback as given; nothing here checks it for null or
            // empty.
            billingClientSupplier.connect(new SkuDetailsCallback(GoogleSkuDetailsFetcher.this, skus, callback));
        } catch (Throwable e) {
            // On this error path the callback must be a DonationViewModel.SkuCallback to
            // receive the error. Any other Callback type throws ClassCastException instead.
            Timber.e(e);
            // The cause is wrapped, so the callback receives a BillingUnavailableException and not
            // the raw throwable.
            final BillingUnavailableException exception = new BillingUnavailableException(e);
            ((DonationViewModel.SkuCallback) callback).onError(exception);
        }
    }

    /**
     * A null input is treated as empty, and output order follows input. For example, null gives an
     * empty list and two details give two Product entries.
     */
    public final List<Product> mapSkuDetails(List<SkuDetails> skuDetails) {
        // Each element goes through SkuDetailsMapper.INSTANCE and nothing is filtered out here, so
        // the output has one entry per input element.
        return (List) (Optional.ofNullable(skuDetails).orElse(Collections.emptyList())).stream().map(SkuDetailsMapper.INSTANCE).collect(Collectors.toList());
    }

    @Override
    public void register(ActivityProvider activityProvider) {
        // Registration only reaches the supplier.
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
