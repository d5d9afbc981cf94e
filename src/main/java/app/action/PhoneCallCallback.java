/*
 * Receives the outcome of the CALL_PHONE request made by PermissionAction. When the permission is
 * granted, it builds an android.intent.action.CALL intent whose data is a tel: URI for the
 * action's phone number and sends it through the action's dispatcher. When it is denied, nothing
 * happens.
 */
package app.action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.permission4.PermissionGrantResult;
import app.permission4.SinglePermissionListener;

/**
 * Executes global phone call action after permission granted
 */
public final class PhoneCallCallback implements SinglePermissionListener.SinglePermissionCallback {

    /**
     * Kept from the run call, so the call intent is dispatched with the same context that started
     * the request.
     */
    public final Context context;
    public final PermissionAction permissionAction;

    public PhoneCallCallback(PermissionAction permissionAction, Context context) {
        this.permissionAction = permissionAction;
        this.context = context;
    }

    @Override
    public final void onResult(PermissionGrantResult permissionResult) {
        PermissionAction action = permissionAction;

        // For phone number 5551234 the URI is tel:5551234; the number is appended as it is, with
        // no extra encoding.
        if (permissionResult.permissionGranted) {
            action.dispatcher.dispatch(
                    context,
                    new Intent("android.intent.action.CALL", Uri.parse("tel:" + action.phoneNumber))
            );
        }
    }
}
