/*
 * Single-permission requestor for one manifest permission. It uses the stock RequestPermission
 * contract and a new StatefulPermissionHandler as the request object for each call. The granted
 * check runs ContextPermissionNameCheck for the named permission against the host.
 */
package com.zaltaza.android.wheelie.mayI;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import e.b.a.b.g.lifecycle.LifecycleHelper;
import app.permission4.ContextPermissionNameCheck;
import app.permission4.PermissionGrantResult;
import app.permission4.StatefulPermissionHandler;

public class ManifestSinglePermissionRequestor extends AbstractSinglePermissionRequestor {

    @Override
    public PermissionGrantResult.PermissionRequester createRequest() {
        // A new handler per request, so request state is never shared between two permission
        // requests.
        return new StatefulPermissionHandler();
    }

    @Override
    public ActivityResultContract<String, Boolean> createContract() {
        // A new contract instance is created for each call; the base class calls this once, in
        // register.
        return new ActivityResultContracts.RequestPermission();
    }

    @Override
    public boolean isGranted(String permission) {
        // Returns false when there is no host. requestPermission then goes to its launch path,
        // which throws IllegalStateException for the missing host.
        return getHost().map(new ContextPermissionNameCheck(permission)).orElse(false);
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
