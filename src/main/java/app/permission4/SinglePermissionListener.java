/*
 * Single-permission counterpart of PermissionsCallbacks: a lifecycle observer whose callbacks are
 * redeclared abstract, removing LifecycleListener's defaults, and which requests one permission by
 * name. The outcome arrives as a PermissionGrantResult through SinglePermissionCallback;
 * OpenSettingsResultCallback wraps such a callback to add the settings retry.
 */
package app.permission4;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import e.b.a.b.g.lifecycle.LifecycleListener;

public interface SinglePermissionListener extends LifecycleListener {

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

    void requestPermission(final String permission, SinglePermissionCallback callback);

    interface SinglePermissionCallback {

        void onResult(PermissionGrantResult result);
    }
}
