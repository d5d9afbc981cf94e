package com.zaltaza.billingr.google;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import e.d.a.a.a_2;
import e.d.a.a.c_2;
import e.d.a.a.e_2;
import e.d.a.a.g_2;

import java.util.Optional;
import java.util.function.Function;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import app.billing.BillingException;
import app.billing.BillingTask;
import app.billing.PurchaseHandler;
import app.billing.google.BillingErrorHandler;
import app.billing.google.BillingSetupHandler;
import app.billing.google.BillingUnavailableException;
import app.billing.core.PurchaseView;
import e.b.a.b.g.lifecycle.LifecycleHelper;
import lib.kit.common.android.lifecycle.observer.LifecycleListener;
import e.b.a.b.g.activity.ActivityProvider;

/**
 * Holds at most one billing client at a time, which is replaced on each new connection. Only the
 * listener from the latest connect call receives the outcome.
 */
public class InitializedBillingClientSupplier implements LifecycleListener, PurchaseHandler {

    public final AtomicBoolean connectionReset = new AtomicBoolean(false);
    public final AtomicBoolean connecting = new AtomicBoolean(false);

    public final Function<g_2, a_2> clientFactory;

    public ConnectionListener connectionListener;

    public a_2 billingClient;

    public PurchaseView purchaseListener;

    public InitializedBillingClientSupplier(Function<g_2, a_2> clientFactory) {
        this.clientFactory = clientFactory;
    }

    public void connect(ConnectionListener listener) {
        // The listener is replaced even while a connection is already in progress. An earlier
        // caller's listener is then dropped, and only the latest one is notified.
        connectionListener = listener;
        // The connecting flag stops a second client from being created while one is in flight. In
        // this class it is cleared only when client creation throws.
        if (!connecting.get()) {
            connectionReset.set(false);
            startConnection();
        } else {
            l.a.a_2.d.a("Already connecting to google play!");
        }
    }

    @Override
    public void setPurchaseListener(PurchaseView purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    public final void startConnection() {
        connecting.set(true);
        try {
            createBillingClient();
        } catch (Throwable e) {
            // The flag is reset before the error is reported, so a connect call made from the
            // error handler can start a new attempt.
            connecting.set(false);
            getConnectionListener().ifPresent(new BillingErrorHandler(new BillingUnavailableException(e)));
        }
    }

    public final void createBillingClient() {
        // Any previous client has b() called and is dropped before the new one is built, so two
        // clients are never held at once.
        if (billingClient != null) {
            billingClient.b();
            billingClient = null;
        }
        // Both listeners reach this supplier through a WeakReference, so the client does not keep
        // it alive. Once the supplier is collected, setup results are ignored.
        final g_2 purchasesListener = new WeakPurchasesUpdatedListener(new WeakReference<>(this));
        billingClient = clientFactory.apply(purchasesListener);
        billingClient.f(new WeakBillingClientStateListener(new WeakReference<>(this)));
    }

    public final Optional<ConnectionListener> getConnectionListener() {
        return Optional.ofNullable(connectionListener);
    }

    public interface ConnectionListener extends BillingTask {

        void onSuccess(a_2 billingClient);

        void onFailure(BillingException exception);
    }

    @Override
    public void observeLifecycle(ActivityProvider activityProvider) {
        activityProvider.getLifecycle().a(this);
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
    public void onDestroy() {
        // Clearing both listeners means callbacks that arrive after destroy reach no caller or
        // view.
        connectionListener = null;
        purchaseListener = null;
        if (billingClient != null) {
            billingClient.b();
            billingClient = null;
        }
    }

    public static class WeakPurchasesUpdatedListener implements g_2 {

        public final WeakReference<InitializedBillingClientSupplier> supplierRef;

        private WeakPurchasesUpdatedListener(WeakReference<InitializedBillingClientSupplier> supplierRef) {
            this.supplierRef = supplierRef;
        }
    }

    public static class WeakBillingClientStateListener implements c_2 {

        public final WeakReference<InitializedBillingClientSupplier> supplierRef;

        private WeakBillingClientStateListener(WeakReference<InitializedBillingClientSupplier> supplierRef) {
            this.supplierRef = supplierRef;
        }

        @Override
        public void a(final e_2 billingResult) {
            Optional.ofNullable(supplierRef.get()).ifPresent(new BillingSetupHandler(billingResult));
        }
    }
}
