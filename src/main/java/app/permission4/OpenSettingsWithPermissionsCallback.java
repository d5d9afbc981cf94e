/*
 * Multi-permission counterpart of OpenSettingsRetry: after the app-settings screen returns, it
 * discards the ActivityResult and re-requests the stored permissions through the requestor's
 * delegate, so the stored callback receives the new result.
 */
package app.permission4;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zaltaza.android.wheelie.mayI.OpenAppDetailsPermissionRequestor;

public final class OpenSettingsWithPermissionsCallback implements ActivityResultCallback<ActivityResult> {

    public final OpenAppDetailsPermissionRequestor requestor;
    /**
     * The array is held by reference, so changes made to it before settings returns change what is
     * re-requested.
     */
    public final String[] permissions;
    public final PermissionsCallbacks.PermissionsResultCallback callback;

    public OpenSettingsWithPermissionsCallback(OpenAppDetailsPermissionRequestor requestor, String[] permissions, PermissionsCallbacks.PermissionsResultCallback callback) {
        this.requestor = requestor;
        this.permissions = permissions;
        this.callback = callback;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        OpenAppDetailsPermissionRequestor requestor = this.requestor;
        requestor.delegate.requestPermissions(permissions, callback);
    }
}
