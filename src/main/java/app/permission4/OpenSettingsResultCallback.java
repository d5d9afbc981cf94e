/*
 * Wraps a single-permission callback: a result flagged as permanently denied before the request
 * sends the user to app settings and retries the request on return, while any other result goes
 * straight to the wrapped callback.
 */
package app.permission4;

import com.zaltaza.android.wheelie.mayI.OpenAppDetailsPermissionRequestor;

import java.util.Objects;

public final class OpenSettingsResultCallback implements SinglePermissionListener.SinglePermissionCallback {

    public final OpenAppDetailsPermissionRequestor requestor;
    public final String permission;
    public final SinglePermissionListener.SinglePermissionCallback callback;

    public OpenSettingsResultCallback(OpenAppDetailsPermissionRequestor requestor, String permission, SinglePermissionListener.SinglePermissionCallback callback) {
        this.requestor = requestor;
        this.permission = permission;
        this.callback = callback;
    }

    @Override
    public final void onResult(PermissionGrantResult result) {
        OpenAppDetailsPermissionRequestor requestor = this.requestor;
        String permission = this.permission;
        SinglePermissionListener.SinglePermissionCallback callback = this.callback;

        Objects.requireNonNull(requestor);
        // The pending callback is set before launchAppSettings so the settings result path finds
        // OpenSettingsRetry waiting.
        if (result.permissionPermanentlyDeniedBeforeRequest) {
            requestor.pendingCallback = new OpenSettingsRetry(requestor, permission, callback);
            requestor.launchAppSettings();
        } else {
            callback.onResult(result);
        }
    }
}
