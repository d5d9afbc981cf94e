package app.billing.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.billing.BillingTask;
import app.billing.PurchaseHandler;
import app.common.lifecycle.ILifecycleListener;

/**
 * Lifecycle-bound purchase handler; its presenter is bound through bindPresenter.
 */
public interface PurchaseScreen extends PurchaseHandler, ILifecycleListener {

    /**
     * Adds nothing beyond BillingTask; PurchasePresenter stores it and the billing callbacks
     * notify it.
     */
    interface PurchaseResult extends BillingTask {
    }

    void bindPresenter(PurchasePresenter presenter);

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
