/*
 * Single-permission requestor for the overlay-drawing permission. It reuses the shared
 * DEFAULT_HANDLER as its request object and builds its contract from the host context. The granted
 * state is checked from the host alone through ContextPermissionCheck.
 */
package com.zaltaza.android.wheelie.mayI;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import e.b.a.b.g.lifecycle.LifecycleHelper;
import app.permission4.ContextPermissionCheck;
import app.permission4.DefaultPermissionHandler;
import app.permission4.ManageOverlayPermissionContract;
import app.permission4.PermissionGrantResult;

public class ManageOverlayPermissionRequestor extends AbstractSinglePermissionRequestor {

    @Override
    public PermissionGrantResult.PermissionRequester createRequest() {
        // Returns the same shared handler for every request, unlike the manifest requestor, which
        // creates a new one each time.
        return DefaultPermissionHandler.DEFAULT_HANDLER;
    }

    @Override
    public ActivityResultContract<String, Boolean> createContract() {
        // Needs a host. It is reached from the base register after host is assigned; called with
        // no host, it throws IllegalStateException.
        return new ManageOverlayPermissionContract(getHost().orElseThrow(IllegalStateException::new).getContext());
    }

    @Override
    public boolean isGranted(String permission) {
        // The answer depends only on the host, not on the permission name. With no host it is
        // false, so requestPermission then takes the launch path.
        return getHost().map(ContextPermissionCheck.INSTANCE).orElse(false);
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
