/*
 * Lifecycle listener that hands its registration and each lifecycle event to LifecycleHelper,
 * passing itself so the helper can act on this instance. register must be called with an
 * ActivityProvider before any events arrive.
 */
package com.zaltaza.android.wheelie.lifecycle.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import e.b.a.b.g.lifecycle.LifecycleHelper;
import e.b.a.b.g.lifecycle.LifecycleListener;
import e.b.a.b.g.activity.ActivityProvider;

public class LifecycleBoundValue<T> implements LifecycleListener {

    @Override
    public void register(ActivityProvider activityProvider) {
        // Registration goes through LifecycleHelper with this instance, not directly through a
        // Lifecycle.
        LifecycleHelper.registerObserver(this, activityProvider);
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

    /**
     * Has no ON_DESTROY annotation and an empty body, so it adds nothing of its own when the owner
     * is destroyed; ON_ANY still reaches onAnyEvent.
     */
    @Override
    public void onDestroy() {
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
}
