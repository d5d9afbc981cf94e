package e.b.a.b.g.c;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import e.b.a.b.g.activity.ActivityProvider;

/**
 * The obfuscated name of the in-house base of the picker views (SafMediaView, PictureTakerView): a
 * lifecycle observer whose hooks follow the host it is attached to.
 */
public interface b_2 extends LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    /**
     * Keeps the host and adds this observer to the host's lifecycle.
     */
    void attach(ActivityProvider host);
}
