/*
 * Wrapper that sends permission requests to a delegate and opens the app's settings screen when
 * they cannot be completed normally. Settings open when the delegate's answer shows a permanently
 * denied permission, or when the delegate throws ActivityNotFoundException. register stores the
 * host, observes its lifecycle, registers the delegate with the same host, then registers its own
 * settings launcher. That launcher reports back through OpenSettingsPermissionCallback.
 * pendingCallback holds what should run once the user returns from settings.
 */
package com.zaltaza.android.wheelie.mayI;

import android.content.ActivityNotFoundException;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.dispatch.IntentDispatcher;
import app.intent.contract.AppSettingsIntentContract;
import e.b.a.b.g.lifecycle.LifecycleHelper;
import e.b.a.b.g.activity.ActivityProvider;
import app.permission4.PermanentlyDeniedPredicate;
import app.permission4.MultiplePermissionsGrantResult;
import app.permission4.OpenSettingsPermissionCallback;
import app.permission4.OpenSettingsResultCallback;
import app.permission4.OpenSettingsWithPermissionsCallback;
import app.permission4.PermissionLifecycleObserver;

import java.util.Arrays;

public class OpenAppDetailsPermissionRequestor implements PermissionLifecycleObserver {

    /**
     * Receives every request first; this class only acts on its result or failure.
     */
    public final PermissionLifecycleObserver delegate;
    /**
     * Starts the settings intent through the launcher held here.
     */
    public final IntentDispatcher settingsLauncher;
    public ActivityResultLauncher<Void> launcher;
    public ActivityProvider host;
    /**
     * Set only on the multiple-permission path before settings are opened; the single path passes
     * its follow-up through OpenSettingsResultCallback.
     */
    public ActivityResultCallback<ActivityResult> pendingCallback;

    public OpenAppDetailsPermissionRequestor(PermissionLifecycleObserver delegate, IntentDispatcher settingsLauncher) {
        this.delegate = delegate;
        this.settingsLauncher = settingsLauncher;
    }

    @Override
    public void register(ActivityProvider activityProvider) {
        host = activityProvider;
        host.getLifecycle().addObserver(this);
        // The delegate registers its own launchers with the same host before this class registers
        // its own.
        delegate.register(host);
        launcher = host.registerForActivityResult(new AppSettingsIntentContract(), new OpenSettingsPermissionCallback(this));
    }

    public final void launchAppSettings() {
        // Uses the launcher registered in register; calling this before then passes a null
        // launcher.
        settingsLauncher.launch(launcher, null);
    }

    @Override
    public void requestPermissions(String[] permissions, PermissionsResultCallback callback) {
        try {
            // The caller's callback is not given to the delegate directly; this wrapper decides
            // whether settings must open first.
            delegate.requestPermissions(permissions, new PermissionsResultCallback() {
                @Override
                public void onResult(MultiplePermissionsGrantResult grantResult) {
                    // True when at least one requested permission was already denied for good before
                    // the request.
                    // An empty array gives false, so the result goes straight to the caller.
                    final boolean anyMatch = Arrays.stream(permissions)
                            .map(grantResult.grantResultByPermission::get)
                            .anyMatch(PermanentlyDeniedPredicate.PERMANENTLY_DENIED);
                    // Example: requesting CAMERA with CAMERA permanently denied sets
                    // pendingCallback and opens settings, and the caller is not answered here.
                    if (anyMatch) {
                        pendingCallback = new OpenSettingsWithPermissionsCallback(OpenAppDetailsPermissionRequestor.this, permissions, callback);
                        launchAppSettings();
                    } else {
                        // No permission permanently denied, so the delegate's result reaches the
                        // caller unchanged.
                        callback.onResult(grantResult);
                    }
                }
            });
        } catch (ActivityNotFoundException e) {
            // No activity can handle the request, so open the app details screen instead.
            launchAppSettings();
        }
    }

    @Override
    public void requestPermission(String permission, SinglePermissionCallback callback) {
        try {
            // OpenSettingsResultCallback receives this object and the permission, so it can open
            // settings itself based on the delegate's answer.
            delegate.requestPermission(permission, new OpenSettingsResultCallback(this, permission, callback));
        } catch (ActivityNotFoundException e) {
            // On this path the caller's callback is not invoked here and no pendingCallback is
            // set.
            launchAppSettings();
        }
    }

    @Override
    public void onDestroy() {
        // Only host is cleared; launcher and pendingCallback keep their values after destruction.
        host = null;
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
