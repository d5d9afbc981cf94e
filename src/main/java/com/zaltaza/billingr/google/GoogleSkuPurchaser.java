/*
 * Starts a purchase for the product that a PurchasePresenter carries. bindPresenter asks the
 * supplier to connect with a PurchaseCallback. launchBillingFlow, given a client, builds flow
 * parameters from the product's SkuDetails and launches the flow on the presenter's activity. An
 * OK launch is reported through onBillingFlowLaunched on the presenter's optional result; any
 * other response is logged and passed to a PurchaseAcknowledgeHandler. The purchase itself arrives
 * later through the view that setPurchaseListener stores on the supplier.
 */
package com.zaltaza.billingr.google;

import android.app.Activity;

import app.helper.AppHelpers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.zaltaza.billingr.analytics.AnalyticsSkuPurchaser;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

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

import timber.log.Timber;

public class GoogleSkuPurchaser implements PurchaseScreen {

    public final InitializedBillingClientSupplier billingClientSupplier;

    public GoogleSkuPurchaser(InitializedBillingClientSupplier billingClientSupplier) {
        this.billingClientSupplier = billingClientSupplier;
    }

    @Override
    public void bindPresenter(PurchasePresenter presenter) {
        try {
            // If connect throws, the exception is logged. When the presenter has a result, the
            // error is also reported through ErrorAnalyticsHandler; otherwise it is only logged.
            billingClientSupplier.connect(new PurchaseCallback(this, presenter));
        } catch (Throwable e) {
            Timber.e(e);
            presenter.getResult().ifPresent(new ErrorAnalyticsHandler(e));
        }
    }

    @Override
    public void setPurchaseListener(PurchaseView purchaseListener) {
        // This writes the supplier's field directly. The supplier's onPurchasesUpdated reads that
        // field, so the last view set here receives the results of purchase flows.
        billingClientSupplier.purchaseListener = purchaseListener;
    }

    @Override
    public void register(ActivityProvider activityProvider) {
        billingClientSupplier.register(activityProvider);
    }

    public static void launchBillingFlow(GoogleSkuPurchaser googleSkuPurchaser, BillingClient billingClient, PurchasePresenter purchasePresenter) {
        // The purchaser is only checked for null; the flow depends on the client and the presenter
        // alone.
        Objects.requireNonNull(googleSkuPurchaser);
        // The presenter's billingClient field must hold a GoogleSkuProduct; any other type throws
        // ClassCastException here.
        final GoogleSkuProduct product = (GoogleSkuProduct) purchasePresenter.billingClient;
        final Activity activity = purchasePresenter.activity;
        final SkuDetails skuDetails = product.skuDetails;
        // build() rejects a product whose skuDetails is null with IllegalArgumentException before
        // the client is called.
        final BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        final BillingResult result = billingClient.launchBillingFlow(activity, flowParams);
        if (AppHelpers.isOk(result)) {
            // This confirms only that the flow started; the purchase result comes later to the
            // supplier's onPurchasesUpdated.
            purchasePresenter.getResult().ifPresent(PurchaseScreen.PurchaseResult::onBillingFlowLaunched);
        } else {
            final String errorMessage = String.format(Locale.ENGLISH, "Unexpected billing result=%s from launchBillingFlow", AppHelpers.responseToString(result));
            // A response code of 5 or 6 is logged as an error with a stack trace. Any other
            // failure, for example code 7, is logged only as a warning.
            final int responseCode = result.getResponseCode();
            // developer error or general error responses are reported as exceptions
            if (responseCode == 5 || responseCode == 6) {
                Timber.e(new RuntimeException(errorMessage));
            } else {
                Timber.w(errorMessage);
            }
            // Both failure branches end here: the handler receives the purchaser, the failed
            // result and the presenter, and only runs when the presenter has a result.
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
