/*
 * Entry point of the multi-permission chain: receives the permission-to-granted map from the
 * system request and, if the requestor has a pending callback, passes map and requestor on to
 * ManifestPermissionCallback.
 */
package app.permission4;

import androidx.activity.result.ActivityResultCallback;

import com.zaltaza.android.wheelie.mayI.ManifestMultiplePermissionsRequestor;

import java.util.Optional;

import java.util.Map;

public final class ManifestPermissionRequestCallback implements ActivityResultCallback<Map<String, Boolean>> {

    public final ManifestMultiplePermissionsRequestor requestor;

    public ManifestPermissionRequestCallback(ManifestMultiplePermissionsRequestor requestor) {
        this.requestor = requestor;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> grantResults) {
        ManifestMultiplePermissionsRequestor requestor = this.requestor;
        // A null pendingCallback means nothing waits for this result, and the map is dropped.
        Optional.ofNullable(requestor.pendingCallback)
                .ifPresent(new ManifestPermissionCallback(requestor, grantResults));
    }
}
