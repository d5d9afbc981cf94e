/*
 * Runs when the user returns from app settings: it ignores the ActivityResult and asks the
 * requestor's delegate for the same permission again.
 */
package app.permission4;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zaltaza.android.wheelie.mayI.OpenAppDetailsPermissionRequestor;

public final class OpenSettingsRetry implements ActivityResultCallback<ActivityResult> {

    public final OpenAppDetailsPermissionRequestor requestor;
    public final String permission;
    public final SinglePermissionListener.SinglePermissionCallback callback;

    public OpenSettingsRetry(OpenAppDetailsPermissionRequestor requestor, String permission, SinglePermissionListener.SinglePermissionCallback callback) {
        this.requestor = requestor;
        this.permission = permission;
        this.callback = callback;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        OpenAppDetailsPermissionRequestor requestor = this.requestor;
        // The inner callback is passed, not this wrapper, so a second permanent denial reaches the
        // caller instead of reopening settings.
        requestor.delegate.requestPermission(permission, callback);
    }
}
