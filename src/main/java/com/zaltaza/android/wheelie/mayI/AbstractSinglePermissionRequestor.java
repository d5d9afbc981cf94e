/*
 * Base for requestors that ask for one permission through an Activity Result launcher. register
 * keeps the host, observes its lifecycle and registers a launcher built from the subclass
 * contract, with a SinglePermissionRequestCallback wrapping this object. requestPermission answers
 * GRANTED at once when isGranted says so. Otherwise it passes the permission and host activity to
 * a fresh request object, records a PendingCallback and launches. onDestroy drops the host,
 * launcher and pending callback, so a new register is needed before further requests.
 */
package com.zaltaza.android.wheelie.mayI;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import e.b.a.b.g.lifecycle.LifecycleHelper;
import e.b.a.b.g.activity.ActivityProvider;
import app.permission4.PermissionGrantResult;
import app.permission4.SinglePermissionListener;
import app.permission4.SinglePermissionRequestCallback;

import java.util.Optional;

abstract public class AbstractSinglePermissionRequestor implements SinglePermissionListener {

    /**
     * Set in register and cleared in onDestroy; read through getHost.
     */
    public ActivityProvider host;
    /**
     * Launcher returned by registerForActivityResult; null before register and after onDestroy.
     */
    public ActivityResultLauncher<String> launcher;
    /**
     * Callback of the latest request still waiting for a result; a second request before the first
     * answers replaces it.
     */
    public PendingCallback pendingCallback;

    @Override
    public void register(ActivityProvider host) {
        this.host = host;
        this.host.getLifecycle().addObserver(this);
        final SinglePermissionRequestCallback callback = new SinglePermissionRequestCallback(this);
        // host is assigned above because a subclass's createContract() may read it through
        // getHost(). registerForActivityResult must be called before the host reaches STARTED, so
        // register has to run during creation.
        this.launcher = host.registerForActivityResult(createContract(), callback);
    }

    /**
     * Called once per request that is not already granted, in requestPermission.
     */
    public abstract PermissionGrantResult.PermissionRequester createRequest();

    /**
     * Called from register after host is assigned, so an implementation may read getHost.
     */
    public abstract ActivityResultContract<String, Boolean> createContract();

    /**
     * When this returns true, requestPermission answers without touching the request object or the
     * launcher.
     */
    public abstract boolean isGranted(String permission);

    /**
     * Empty before register and after onDestroy.
     */
    public Optional<ActivityProvider> getHost() {
        return Optional.ofNullable(host);
    }

    @Override
    public void requestPermission(String permission, SinglePermissionCallback callback) {
        if (isGranted(permission)) {
            // Answered synchronously, and pendingCallback keeps its previous value.
            callback.onResult(PermissionGrantResult.GRANTED);
        } else {
            final PermissionGrantResult.PermissionRequester request = createRequest();
            // Throws IllegalStateException when no host is attached, that is, before
            // register or after onDestroy.
            request.requestPermission(permission, getHost().orElseThrow(IllegalStateException::new).getActivity());
            // Stored before launch so the result callback can find it when the launcher reports
            // back.
            this.pendingCallback = new PendingCallback(request, callback);
            // Launched with null options.
            launcher.launch(permission, null);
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

    public static class PendingCallback implements SinglePermissionCallback {

        public final PermissionGrantResult.PermissionRequester request;
        public final SinglePermissionCallback callback;

        public PendingCallback(PermissionGrantResult.PermissionRequester request, SinglePermissionCallback callback) {
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void onResult(PermissionGrantResult result) {
            callback.onResult(result);
        }
    }
}
