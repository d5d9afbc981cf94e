/*
 * Permission callback that turns a grant into a call intent for the stored number. The context is
 * looked up from the host's references at grant time, not when the callback is built.
 */
package app.barcode.result.actions;

import app.dialer.CallIntent;
import app.permission3.Permission;
import app.permission3.PermissionCallback;

import android.content.Context;

/**
 * Calls the scanned number once the call permission is granted, from whichever host is still
 * alive. A denial does nothing.
 */
public final class PhonePermissionListener implements PermissionCallback {
    public final WeakHost host;
    public final String number;

    public PhonePermissionListener(WeakHost host, String number) {
        this.host = host;
        this.number = number;
    }

    @Override
    public void onGranted(Permission permission) {
        // The activity is preferred and the fragment's context is the fallback. If both references
        // are unset or give nothing, no call is started.
        Context context = null;
        if (host.activityRef != null) {
            context = host.activityRef.get();
        }
        if (context == null && host.fragmentRef != null && host.fragmentRef.get() != null) {
            context = host.fragmentRef.get().getContext();
        }
        if (context != null) {
            new CallIntent(number).startActivity(context);
        }
    }

    @Override
    public void onDenied(Permission permission) {
    }
}
