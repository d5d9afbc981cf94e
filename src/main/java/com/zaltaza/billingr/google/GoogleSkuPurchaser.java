package com.zaltaza.billingr.google;

import android.app.Activity;

import app.helper.AppHelpers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.zaltaza.billingr.analytics.AnalyticsSkuPurchaser;
import com.android.billingclient.api.SkuDetails;

import e.d.a.a.a_2;
import e.d.a.a.d_2;
import e.d.a.a.e_2;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import app.billing.google.ErrorAnalyticsHandler;
import app.billing.google.GoogleSkuProduct;
import app.billing.google.PurchaseAcknowledgeHandler;
import app.billing.google.PurchaseCallback;
import app.billing.core.PurchasePresenter;
import app.billing.core.PurchaseScreen;
import app.billing.core.PurchaseView;
import e.b.a.b.g.lifecycle.LifecycleHelper;
import e.b.a.b.g.activity.ActivityProvider;

/**
 * Starts the purchase flow for the single SKU carried by a PurchasePresenter.
 */
public class GoogleSkuPurchaser implements PurchaseScreen {

    public final InitializedBillingClientSupplier billingClientSupplier;

    public GoogleSkuPurchaser(InitializedBillingClientSupplier billingClientSupplier) {
        this.billingClientSupplier = billingClientSupplier;
    }

    @Override
    public void bindPresenter(PurchasePresenter presenter) {
        try {
            billingClientSupplier.connect(new PurchaseCallback(this, presenter));
        } catch (Throwable e) {
            l.a.a_2.d.c(e);
            // A connection failure is passed to ErrorAnalyticsHandler only when the presenter has
            // a result. Otherwise it goes no further than the call above.
            presenter.getResult().ifPresent(new ErrorAnalyticsHandler(e));
        }
    }

    @Override
    public void setPurchaseListener(PurchaseView purchaseListener) {
        // The listener is stored on the supplier rather than here, so it is shared by every
        // component holding that same supplier instance.
        billingClientSupplier.purchaseListener = purchaseListener;
    }

    @Override
    public void observeLifecycle(ActivityProvider activityProvider) {
        billingClientSupplier.observeLifecycle(activityProvider);
    }

    /**
     * The presenter's billingClient must be a GoogleSkuProduct, otherwise the cast throws
     * ClassCastException.
     */
    public static void launchBillingFlow(GoogleSkuPurchaser googleSkuPurchaser, a_2 billingClient, PurchasePresenter purchasePresenter) {
        Objects.requireNonNull(googleSkuPurchaser);
        final GoogleSkuProduct product = (GoogleSkuProduct) purchasePresenter.billingClient;
        final Activity activity = purchasePresenter.activity;
        final SkuDetails skuDetails = product.skuDetails;
        final ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
        skuDetailsList.add(skuDetails);
        if (skuDetailsList.isEmpty()) {
            throw new IllegalArgumentException("SkuDetails must be provided.");
        }
        final int size = skuDetailsList.size();
        for (int i = 0; i < size; i++) {
            // A product with null skuDetails is rejected here with IllegalArgumentException before
            // the client is called.
            if (skuDetailsList.get(i) == null) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
        }
        // A multi-SKU list must share the first SKU's type and package name. A pair is exempt when
        // either SKU has type play_pass_subs.
        if (skuDetailsList.size() > 1) {
            final SkuDetails first = skuDetailsList.get(0);
            final String type = first.b();
            final int typeCount = skuDetailsList.size();
            for (int i = 0; i < typeCount; i++) {
                final SkuDetails details = skuDetailsList.get(i);
                if (!type.equals("play_pass_subs") && !details.b().equals("play_pass_subs") && !type.equals(details.b())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }
            final String packageName = first.c();
            final int packageCount = skuDetailsList.size();
            for (int i = 0; i < packageCount; i++) {
                final SkuDetails details = skuDetailsList.get(i);
                if (!type.equals("play_pass_subs") && !details.b().equals("play_pass_subs") && !packageName.equals(details.c())) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }
        final d_2 flowParams = new d_2();
        flowParams.a = !skuDetailsList.get(0).c().isEmpty();
        flowParams.b = null;
        flowParams.e = null;
        flowParams.c = null;
        flowParams.d = null;
        flowParams.f = 0;
        flowParams.g = skuDetailsList;
        flowParams.h = false;
        final e_2 result = billingClient.c(activity, flowParams);
        // On OK only the checkout callback hears about it, and PurchaseAcknowledgeHandler is not
        // invoked.
        if (AppHelpers.isOk(result)) {
            purchasePresenter.getResult().ifPresent(AnalyticsSkuPurchaser.CheckoutCallbacks::onBillingFlowLaunched);
        } else {
            final String errorMessage = String.format(Locale.ENGLISH, "Unexpected billing result=%s from launchBillingFlow", AppHelpers.responseToString(result));
            final int responseCode = result.a;
            // developer error or general error responses are reported as exceptions
            if (responseCode == 5 || responseCode == 6) {
                l.a.a_2.d.c(new RuntimeException(errorMessage));
            } else {
                l.a.a_2.d.l(errorMessage);
            }
            // Every non-OK result goes to PurchaseAcknowledgeHandler when the presenter has a
            // result, whichever of the two reports above was made.
            purchasePresenter.getResult().ifPresent(new PurchaseAcknowledgeHandler(googleSkuPurchaser, result, purchasePresenter));
        }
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
