/*
 * Lifecycle-aware component that takes purchases to request together with a PurchaseErrorListener,
 * whose onResult receives a PurchaseQueue and onError a BillingException. Each lifecycle callback
 * carries its androidx annotation, so registering an implementation as an observer routes every
 * event to the matching method.
 */
package app.billing.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.common.lifecycle.ILifecycleListener;

import java.util.List;

public interface PurchaseRequestListener extends ILifecycleListener {

    void requestPurchases(
        List<Purchase2> purchases,
        PurchaseErrorListener listener
    );

    /**
     * ON_ANY matches all events, so this runs in addition to each specific callback.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();
}
