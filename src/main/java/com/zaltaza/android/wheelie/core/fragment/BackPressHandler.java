/*
 * Lifecycle observer that reacts to the owner's ON_CREATE and ON_DESTROY events; the destroy
 * handler does nothing.
 */
package com.zaltaza.android.wheelie.core.fragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class BackPressHandler implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        throw null;
    }
}
