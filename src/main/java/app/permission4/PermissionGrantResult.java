/*
 * Outcome of a single permission check: a fixed granted flag plus a mutable flag for permanent
 * denial before the request, with a requester contract that checks and requests permissions
 * against an activity.
 */
package app.permission4;

import android.app.Activity;

public class PermissionGrantResult {

    /**
     * GRANTED and DENIED are shared instances, and their permissionPermanentlyDeniedBeforeRequest
     * field stays writable, so a change to it is seen by every holder of that constant.
     */
    public static final PermissionGrantResult GRANTED = new PermissionGrantResult(true);

    public static final PermissionGrantResult DENIED = new PermissionGrantResult(false);

    public final boolean permissionGranted;

    public boolean permissionPermanentlyDeniedBeforeRequest;

    public PermissionGrantResult(boolean permissionGranted) {
        this.permissionGranted = permissionGranted;
    }

    @Override
    public String toString() {
        return "SinglePermissionGrantResult{" +
                "permissionGranted=" + permissionGranted +
                ", permissionPermanentlyDeniedBeforeRequest=" + permissionPermanentlyDeniedBeforeRequest +
                '}';
    }

    public interface PermissionRequester {

        PermissionGrantResult checkPermission(boolean rationale, Activity activity);

        void requestPermission(String permission, Activity activity);
    }
}
