/*
 * Permission requestor that joins a single-permission listener and a multiple-permission one
 * behind one interface. register hands the same ActivityProvider to both, single first. Each
 * request is routed by shape: an array goes to the multiple requestor and one name goes to the
 * single one. Lifecycle events are forwarded to LifecycleHelper with this instance. register does
 * not add this object as a lifecycle observer, so its annotated methods fire only if some other
 * code adds it.
 */
package com.zaltaza.android.wheelie.mayI;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import e.b.a.b.g.lifecycle.LifecycleHelper;
import e.b.a.b.g.activity.ActivityProvider;
import app.permission4.PermissionLifecycleObserver;
import app.permission4.PermissionsCallbacks;
import app.permission4.SinglePermissionListener;

public class HybridPermissionRequestor implements PermissionLifecycleObserver {

    /**
     * Handles every requestPermission call.
     */
    public final SinglePermissionListener singleRequestor;
    /**
     * Handles every requestPermissions call.
     */
    public final PermissionsCallbacks multipleRequestor;

    public HybridPermissionRequestor(SinglePermissionListener singleRequestor, PermissionsCallbacks multipleRequestor) {
        this.singleRequestor = singleRequestor;
        this.multipleRequestor = multipleRequestor;
    }

    @Override
    public void register(ActivityProvider activityProvider) {
        // Each delegate adds its own lifecycle observer and registers its launcher here, so this
        // must run while the host is being created.
        singleRequestor.register(activityProvider);
        multipleRequestor.register(activityProvider);
    }

    @Override
    public void requestPermissions(String[] permissions, PermissionsResultCallback callback) {
        multipleRequestor.requestPermissions(permissions, callback);
    }

    @Override
    public void requestPermission(String permission, SinglePermissionCallback callback) {
        singleRequestor.requestPermission(permission, callback);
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
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Unlike the requestors it wraps, this class binds ON_DESTROY directly to its handler.
        LifecycleHelper.onDestroy(this);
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
