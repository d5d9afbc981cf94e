/*
 * Acts as an acknowledger whose only behaviour is lifecycle wiring. register passes the activity
 * provider to the supplier, which adds itself as an observer of the activity lifecycle, and each
 * lifecycle method forwards this object to LifecycleHelper. No method here connects or
 * acknowledges a purchase.
 */
package com.zaltaza.billingr.google;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import lib.kit.billing.purchase.PurchaseAcknowledger;
import e.b.a.b.g.lifecycle.LifecycleHelper;
import e.b.a.b.g.activity.ActivityProvider;

public class GooglePurchaseAcknowledger implements PurchaseAcknowledger {

    /**
     * The supplier is used only by register; this class never calls connect on it.
     */
    public final InitializedBillingClientSupplier billingClientSupplier;

    public GooglePurchaseAcknowledger(InitializedBillingClientSupplier billingClientSupplier) {
        this.billingClientSupplier = billingClientSupplier;
    }

    @Override
    public void register(ActivityProvider activityProvider) {
        // The supplier is added as the lifecycle observer, not this object.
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
