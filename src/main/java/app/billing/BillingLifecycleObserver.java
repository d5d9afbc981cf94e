/*
 * Lifecycle observer contract for billing, where each method is bound by annotation to the
 * androidx Lifecycle event of the same name and register accepts a Callback, which is a
 * BillingTask.
 */
package app.billing;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import e.b.a.b.g.lifecycle.LifecycleListener;

public interface BillingLifecycleObserver extends LifecycleListener {

    interface Callback extends BillingTask {

    }

    /**
     * ON_ANY is dispatched for every lifecycle change, so this runs alongside whichever specific
     * handler below matches the same event.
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

    void register(Callback task);
}
