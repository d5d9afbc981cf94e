/*
 * Consumes a list of Play purchases. It asks the supplier to connect; on success it builds a
 * PurchaseQueue from the list, hands the queue to the caller's listener and sends one consumeAsync
 * request per purchase. Each purchase's outcome goes to its own PurchaseConsumerImpl tied to that
 * queue. The outcome arrives through PurchaseConsumptionHandler when the client answers, or
 * directly when building or sending the request throws. A failed connection reaches the listener
 * as onError, and an exception thrown by connect itself is passed to PurchaseConsumerAdapter
 * wrapped in a BillingUnavailableException.
 */
package com.zaltaza.billingr.google;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;

import java.util.List;
import java.util.Objects;

import app.billing.BillingException;
import app.billing.google.BillingUnavailableException;
import app.billing.google.PurchaseConsumerAdapter;
import app.billing.google.PurchaseConsumerImpl;
import app.billing.google.PurchaseConsumptionHandler;
import app.billing.core.Purchase2;
import app.billing.core.PurchaseErrorListener;
import app.billing.core.PurchaseQueue;
import app.billing.core.PurchaseRequestListener;
import app.billing.core.ResultListener;
import e.b.a.b.g.lifecycle.LifecycleHelper;
import e.b.a.b.g.activity.ActivityProvider;

import timber.log.Timber;

public class GooglePurchaseConsumer implements PurchaseRequestListener {

    public final InitializedBillingClientSupplier billingClientSupplier;

    public GooglePurchaseConsumer(
            InitializedBillingClientSupplier billingClientSupplier) {
        this.billingClientSupplier = billingClientSupplier;
    }

    @Override
    public void requestPurchases(List<Purchase2> unacknowledgedPurchases, PurchaseErrorListener listener) {
        // The adapter is built from the listener before connecting, so the outer catch can report
        // a connect failure to that same listener.
        final PurchaseConsumerAdapter purchaseConsumerAdapter = new PurchaseConsumerAdapter(listener);
        final InitializedBillingClientSupplier.ConnectionListener connectionListener = new InitializedBillingClientSupplier.ConnectionListener() {

            @Override
            public void onSuccess(BillingClient billingClient) {
                // The listener receives the queue before any consume request is sent. An empty
                // list still creates a queue and calls onResult, but sends no request.
                final PurchaseQueue queue = new PurchaseQueue(unacknowledgedPurchases);
                listener.onResult(queue);
                for (Purchase2 purchase : unacknowledgedPurchases) {
                    // A new consumer is made for each purchase, and all of them share the one
                    // queue and listener.
                    final PurchaseConsumerImpl consumer = new PurchaseConsumerImpl(
                            GooglePurchaseConsumer.this, queue, listener);
                    try {
                        final String purchaseToken = purchase.getToken();
                        // A missing token makes build() throw, so it goes through the same catch
                        // and is reported as that purchase's completion with
                        // BillingUnavailableException.
                        final ConsumeParams request = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
                        billingClient.consumeAsync(request, new PurchaseConsumptionHandler(purchase, consumer));
                    } catch (Throwable e) {
                        Timber.e(e);
                        consumer.onPurchaseCompleted(purchase, new BillingUnavailableException(e));
                    }
                }
            }

            @Override
            public void run() {
                // run only checks the listener. The cast throws ClassCastException if the listener
                // is not a ResultListener, and requireNonNull throws if it is null.
                Objects.requireNonNull((ResultListener) listener);
            }

            @Override
            public void onFailure(BillingException exception) {
                // A failed connection is reported once through the listener; no queue is created
                // and no purchase is consumed.
                listener.onError(exception);
            }
        };

        try {
            // If the supplier is already connecting, connect only stores this listener and does
            // not start a new connection.
            billingClientSupplier.connect(connectionListener);
        } catch (Throwable e) {
            Timber.e(e);
            purchaseConsumerAdapter.accept(new BillingUnavailableException(e));
        }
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
