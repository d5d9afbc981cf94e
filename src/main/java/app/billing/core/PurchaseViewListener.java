/*
 * Lifecycle-aware component that is handed a PurchaseView through attachView and declares each
 * lifecycle callback with its androidx annotation, so an implementation registered as an observer
 * receives every event on the method of the same name.
 */
package app.billing.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.common.lifecycle.ILifecycleListener;

public interface PurchaseViewListener extends ILifecycleListener {

    void attachView(PurchaseView view);

    /**
     * ON_ANY matches all events, so this runs alongside each specific callback.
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
