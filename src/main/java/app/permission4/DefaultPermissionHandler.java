/*
 * PermissionRequester for the draw-over-other-apps ability.
 */
package app.permission4;

import android.app.Activity;

import app.helper.AppHelpers;

public class DefaultPermissionHandler implements PermissionGrantResult.PermissionRequester {

    public static final DefaultPermissionHandler DEFAULT_HANDLER = new DefaultPermissionHandler();

    /**
     * Ignores the granted flag and rechecks the activity live, so the outcome is only GRANTED or
     * DENIED.
     */
    @Override
    public PermissionGrantResult checkPermission(boolean granted, Activity activity) {
        return AppHelpers.canDrawOverlays(activity) ? PermissionGrantResult.GRANTED : PermissionGrantResult.DENIED;
    }

    /**
     * Stores nothing, so a later checkPermission does not depend on any earlier request.
     */
    @Override
    public void requestPermission(String permission, Activity activity) {
    }
}
