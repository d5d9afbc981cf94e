/*
 * Requestor that asks for several manifest permissions through the RequestMultiplePermissions
 * contract. When every permission is already held, it answers at once with a result mapping each
 * name to GRANTED. Otherwise it gives each permission a StatefulPermissionHandler that records the
 * request against the host activity, keeps the handlers and callback in a MultiplePendingCallback
 * and launches the whole array. ManifestPermissionRequestCallback, registered with the launcher,
 * receives the system's answer. onDestroy clears all three fields.
 */
package com.zaltaza.android.wheelie.mayI;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import e.b.a.b.g.lifecycle.LifecycleHelper;
import e.b.a.b.g.activity.ActivityProvider;
import app.permission4.ManifestPermissionRequestCallback;
import app.permission4.MultiplePermissionsGrantResult;
import app.permission4.PermissionGrantResult;
import app.permission4.PermissionsCallbacks;
import app.permission4.StatefulPermissionHandler;

import app.helper.AppHelpers;

import java.util.Arrays;

import java.util.HashMap;

public class ManifestMultiplePermissionsRequestor implements PermissionsCallbacks {

    /**
     * Host captured in register; null before it and after onDestroy.
     */
    public ActivityProvider host;
    public ActivityResultLauncher<String[]> launcher;
    /**
     * Pending state of the latest request not yet answered; a new request replaces it.
     */
    public MultiplePendingCallback pendingCallback;

    @Override
    public void register(ActivityProvider activityProvider) {
        host = activityProvider;
        // The observer is added before the launcher is registered, so this object also follows the
        // host lifecycle from the start.
        host.getLifecycle().addObserver(this);
        launcher = host.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ManifestPermissionRequestCallback(this));
    }

    @Override
    public void requestPermissions(String[] permissions, PermissionsResultCallback callback) {
        // Requires register to have run and onDestroy not to have run yet, because host is
        // dereferenced without a check.
        final Context context = host.getContext();
        // allMatch is true for an empty array, so no permissions means an immediate callback with
        // an empty map and no launch.
        if (Arrays.stream(permissions).allMatch(s -> AppHelpers.hasPermission(context, s))) {
            final HashMap<String, PermissionGrantResult> result = new HashMap<>();
            for (String permission : permissions) {
                // Example: for CAMERA and RECORD_AUDIO, both held, the map is {CAMERA=GRANTED,
                // RECORD_AUDIO=GRANTED} and the launcher is not used.
                result.put(permission, PermissionGrantResult.GRANTED);
            }
            callback.onResult(new MultiplePermissionsGrantResult(result));
        } else {
            // Collects one handler per requested permission; the result callback can reach it
            // through pendingCallback.request.
            final MultiplePermissionsGrantResult.MultiplePermissionsChecker request = new MultiplePermissionsGrantResult.MultiplePermissionsChecker();
            final AppCompatActivity activity = host.getActivity();
            for (String permission : permissions) {
                // A new handler per permission keeps each permission's request state separate. A
                // name listed twice keeps only the handler put last.
                StatefulPermissionHandler handler = new StatefulPermissionHandler();
                handler.requestPermission(permission, activity);
                request.handlersByPermission.put(permission, handler);
            }
            pendingCallback = new MultiplePendingCallback(request, callback);
            // The full array is launched, including permissions that are already held.
            launcher.launch(permissions, null);
        }
    }

    @Override
    public void onDestroy() {
        pendingCallback = null;
        launcher = null;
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

    /**
     * Pairs the per-permission handlers with the caller's callback. onResult passes the result to
     * the caller unchanged and does not consult the handlers.
     */
    public static class MultiplePendingCallback implements PermissionsResultCallback {

        public final MultiplePermissionsGrantResult.MultiplePermissionsChecker request;
        public final PermissionsResultCallback callback;

        public MultiplePendingCallback(MultiplePermissionsGrantResult.MultiplePermissionsChecker request, PermissionsResultCallback callback) {
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void onResult(MultiplePermissionsGrantResult result) {
            callback.onResult(result);
        }
    }
}
