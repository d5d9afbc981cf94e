/*
 * Tells a fresh denial from one that was already permanent, by comparing the rationale state
 * before the request with the state afterwards.
 */
package app.permission4;

import android.app.Activity;
import android.os.Build;

public class StatefulPermissionHandler implements PermissionGrantResult.PermissionRequester {

    public String permission;
    /**
     * Rationale state captured by requestPermission before the dialog appears.
     */
    public boolean rationaleShown;

    @Override
    public PermissionGrantResult checkPermission(boolean granted, Activity activity) {
        if (granted) return PermissionGrantResult.GRANTED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.shouldShowRequestPermissionRationale(permission))
            // this allows to distinguish between neverAskAgain and default denie permissions
            return PermissionGrantResult.DENIED;
        // A new instance, so setting the flag leaves DENIED untouched. Example: rationale false
        // before and after gives true, because the denial was already permanent; rationale true
        // before and false now gives false.
        PermissionGrantResult result = new PermissionGrantResult(false);
        result.permissionPermanentlyDeniedBeforeRequest = !rationaleShown;
        return result;
    }

    @Override
    public void requestPermission(String permission, Activity activity) {
        this.permission = permission;
        // Must run before checkPermission, which reads permission and this flag; below API 23 the
        // flag stays false, so any denial counts as permanent.
        rationaleShown = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.shouldShowRequestPermissionRationale(permission);
    }
}
