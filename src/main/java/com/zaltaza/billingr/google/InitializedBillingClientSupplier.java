/*
 * Holds one Play BillingClient and manages the connection attempt to it. connect stores the
 * caller's ConnectionListener; unless a connection is already under way, it clears the reset flag
 * and starts a new connection. Each new connection ends and replaces any existing client, builds a
 * new one through the factory and starts it. The client reaches this object only through two
 * listeners that hold it weakly. Purchase updates go to onPurchasesUpdated and on to the stored
 * PurchaseView, and setup and disconnect events go to BillingSetupHandler and
 * ConnectionRetryHandler. onDestroy clears both listeners and ends the client.
 */
package com.zaltaza.billingr.google;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import app.billing.BillingException;
import app.billing.BillingTask;
import app.billing.PurchaseHandler;
import app.billing.google.BillingSetupHandler;
import app.billing.google.ConnectionFailureNotifier;
import app.billing.google.ConnectionRetryHandler;
import app.billing.google.BillingUnavailableException;
import app.billing.core.PurchaseView;
import app.helper.AppHelpers;
import e.b.a.b.g.lifecycle.LifecycleHelper;
import app.billing.core.LifecycleListener;
import e.b.a.b.g.activity.ActivityProvider;

import timber.log.Timber;

public class InitializedBillingClientSupplier implements LifecycleListener, PurchaseHandler {

    /**
     * Each connect call that starts a connection clears connectionReset; no method in this class
     * sets it to true.
     */
    public final AtomicBoolean connectionReset = new AtomicBoolean(false);
    /**
     * This flag stops connect from starting a second connection. It is set when startConnection
     * begins, and this class clears it only when building the client throws.
     */
    public final AtomicBoolean connecting = new AtomicBoolean(false);

    /**
     * The factory is called with this object's weak purchases listener each time a connection
     * starts, so each connection gets a new client.
     */
    public final Function<PurchasesUpdatedListener, BillingClient> clientFactory;

    /**
     * Only one listener is held. Each connect call replaces it, getConnectionListener reads it and
     * onDestroy clears it.
     */
    public ConnectionListener connectionListener;

    public BillingClient billingClient;

    /**
     * onPurchasesUpdated reads this field; it is public and GoogleSkuPurchaser also writes it
     * directly.
     */
    public PurchaseView purchaseListener;

    public InitializedBillingClientSupplier(Function<PurchasesUpdatedListener, BillingClient> clientFactory) {
        this.clientFactory = clientFactory;
    }

    public void connect(ConnectionListener listener) {
        connectionListener = listener;
        if (!connecting.get()) {
            // Clearing the flag here means each fresh connection starts with it set to false.
            connectionReset.set(false);
            startConnection();
        } else {
            // The earlier caller's listener has already been replaced above, and no new connection
            // starts.
            Timber.d("Already connecting to google play!");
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
            // Clearing the flag lets the next connect call try again; the failure goes to the
            // current listener, if there is one, as a BillingUnavailableException.
            connecting.set(false);
            getConnectionListener().ifPresent(new ConnectionFailureNotifier(new BillingUnavailableException(e)));
        }
    }

    public final void createBillingClient() {
        // Any previous client has its connection ended and is dropped before the new one is built,
        // so two clients are never held at once.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        // Both listeners hold this object weakly, so the client does not keep the supplier
        // reachable; once the supplier is collected, its events are dropped.
        final PurchasesUpdatedListener purchasesListener = new WeakPurchasesUpdatedListener(new WeakReference<>(this));
        billingClient = clientFactory.apply(purchasesListener);
        // startConnection returns at once, and its outcome arrives later on the state listener.
        billingClient.startConnection(new WeakBillingClientStateListener(new WeakReference<>(this)));
    }

    /**
     * Hands the outcome of a purchase flow to the purchase listener. An OK result shows the
     * purchases; any other result, a cancelled flow among them, reaches it as an error carrying the
     * response as text. With no listener set, nothing is delivered.
     */
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // The field is read once into a local, so the null check and the later calls use the same
        // view even if the field changes in between.
        final PurchaseView listener = purchaseListener;
        if (listener == null) {
            return;
        }
        if (AppHelpers.isOk(billingResult)) {
            // A null list counts as no purchases.
            listener.showPurchases(AppHelpers.mapPurchases(purchases));
        } else {
            final BillingException exception = new BillingUnavailableException(AppHelpers.responseToString(billingResult));
            Timber.e(exception, "onPurchasesUpdated failed!");
            listener.showError(exception);
        }
    }

    /**
     * This is empty before any connect call and after onDestroy.
     */
    public final Optional<ConnectionListener> getConnectionListener() {
        return Optional.ofNullable(connectionListener);
    }

    /**
     * These are the outcome callbacks for connect. The run method that the implementations in this
     * package override comes from BillingTask.
     */
    public interface ConnectionListener extends BillingTask {

        void onSuccess(BillingClient billingClient);

        void onFailure(BillingException exception);
    }

    @Override
    public void register(ActivityProvider activityProvider) {
        // Adds this object as an observer of the provider's lifecycle; each collaborator's
        // register call ends up here.
        activityProvider.getLifecycle().addObserver(this);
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

    /**
     * This method cleans up directly instead of forwarding to LifecycleHelper. Clearing both
     * listeners means later setup or purchase events find nothing to deliver to, and the client's
     * connection is ended and dropped.
     */
    @Override
    public void onDestroy() {
        connectionListener = null;
        purchaseListener = null;
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * Passes purchase updates to the supplier only while it is still reachable; after the supplier
     * is collected, an update is dropped without notice.
     */
    public static class WeakPurchasesUpdatedListener implements PurchasesUpdatedListener {

        public final WeakReference<InitializedBillingClientSupplier> supplierRef;

        /**
         * The constructor is private, but the enclosing class can still call it, as
         * createBillingClient does.
         */
        private WeakPurchasesUpdatedListener(WeakReference<InitializedBillingClientSupplier> supplierRef) {
            this.supplierRef = supplierRef;
        }

        @Override
        public void onPurchasesUpdated(final BillingResult billingResult, final List<Purchase> purchases) {
            Optional.ofNullable(supplierRef.get()).ifPresent(supplier -> supplier.onPurchasesUpdated(billingResult, purchases));
        }
    }

    /**
     * Passes setup and disconnect events to handlers that are applied to the supplier, and skips
     * them once the supplier is gone.
     */
    public static class WeakBillingClientStateListener implements BillingClientStateListener {

        public final WeakReference<InitializedBillingClientSupplier> supplierRef;

        private WeakBillingClientStateListener(WeakReference<InitializedBillingClientSupplier> supplierRef) {
            this.supplierRef = supplierRef;
        }

        @Override
        public void onBillingSetupFinished(final BillingResult billingResult) {
            // The setup result is bound into a new handler, which is applied to the supplier only
            // if the supplier is still reachable.
            Optional.ofNullable(supplierRef.get()).ifPresent(new BillingSetupHandler(billingResult));
        }

        /**
         * A lost connection is started again once; a second loss is reported as a failure.
         */
        @Override
        public void onBillingServiceDisconnected() {
            Optional.ofNullable(supplierRef.get()).ifPresent(ConnectionRetryHandler.INSTANCE);
        }
    }
}
