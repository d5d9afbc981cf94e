package com.zaltaza.billingr.google;

import b.t.h_2;
import b.t.t;

import lib.kit.billing.purchase.PurchaseAcknowledger;
import e.b.a.b.g.lifecycle.LifecycleHelper;
import e.b.a.b.g.activity.ActivityProvider;

/**
 * Only ties its client supplier to the activity lifecycle. No acknowledgement call is declared in
 * this class.
 */
public class GooglePurchaseAcknowledger implements PurchaseAcknowledger {

    public final InitializedBillingClientSupplier billingClientSupplier;

    public GooglePurchaseAcknowledger(InitializedBillingClientSupplier billingClientSupplier) {
        this.billingClientSupplier = billingClientSupplier;
    }

    /**
     * The supplier adds itself to the provider's lifecycle, so its onDestroy clears the listeners
     * and drops the client.
     */
    @Override
    public void observeLifecycle(ActivityProvider activityProvider) {
        billingClientSupplier.observeLifecycle(activityProvider);
    }

    @Override
    @t(h_2.a_2.ON_ANY)
    public void onAnyEvent() {
        LifecycleHelper.onAnyEvent(this);
    }

    @Override
    @t(h_2.a_2.ON_CREATE)
    public void onCreate() {
        LifecycleHelper.onCreate(this);
    }

    @Override
    @t(h_2.a_2.ON_PAUSE)
    public void onPause() {
        LifecycleHelper.onPause(this);
    }

    @Override
    @t(h_2.a_2.ON_RESUME)
    public void onResume() {
        LifecycleHelper.onResume(this);
    }

    @Override
    @t(h_2.a_2.ON_START)
    public void onStart() {
        LifecycleHelper.onStart(this);
    }

    @Override
    @t(h_2.a_2.ON_STOP)
    public void onStop() {
        LifecycleHelper.onStop(this);
    }

    @Override
    @t(h_2.a_2.ON_DESTROY)
    public void onDestroy() {
        LifecycleHelper.onDestroy(this);
    }
}
