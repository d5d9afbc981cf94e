/*
 * Lifecycle-aware source of multi-permission requests. Redeclaring each lifecycle callback as
 * abstract drops LifecycleListener's default bodies, so implementers handle every event
 * themselves; the ON_ANY method receives every event. requestPermissions answers through
 * PermissionsResultCallback with a MultiplePermissionsGrantResult.
 */
package app.permission4;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import e.b.a.b.g.lifecycle.LifecycleListener;

public interface PermissionsCallbacks extends LifecycleListener {

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    void requestPermissions(final String[] permissions, PermissionsResultCallback callback);

    interface PermissionsResultCallback {

        void onResult(MultiplePermissionsGrantResult result);
    }
}
