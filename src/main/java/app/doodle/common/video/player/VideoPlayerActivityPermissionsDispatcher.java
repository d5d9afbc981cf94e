/*
 * Lets refresh run only when WRITE_EXTERNAL_STORAGE is granted. refreshWithPermissionCheck calls
 * refresh directly or starts a system request under code 0. The activity must pass its
 * onRequestPermissionsResult on to this class, where refresh runs only if that code matches and
 * every result is granted. A denial triggers nothing further.
 */
package app.doodle.common.video.player;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runs {@link VideoPlayerActivity#refresh()} only with storage write permission: at once when it is
 * granted, otherwise after the user grants it, in the shape PermissionsDispatcher generates.
 */
final class VideoPlayerActivityPermissionsDispatcher {

    private static final int REQUEST_REFRESH = 0;

    private static final String[] PERMISSION_REFRESH = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private VideoPlayerActivityPermissionsDispatcher() {
    }

    static void refreshWithPermissionCheck(VideoPlayerActivity target) {
        if (hasSelfPermissions(target, PERMISSION_REFRESH)) {
            target.refresh();
        } else {
            // The answer comes back later through the activity's permission callback, not from
            // this call.
            ActivityCompat.requestPermissions(target, PERMISSION_REFRESH, REQUEST_REFRESH);
        }
    }

    static void onRequestPermissionsResult(VideoPlayerActivity target, int requestCode, int[] grantResults) {
        // Other request codes are ignored, so the activity can use the same callback for its other
        // requests.
        if (requestCode == REQUEST_REFRESH && verifyPermissions(grantResults)) {
            target.refresh();
        }
    }

    private static boolean hasSelfPermissions(VideoPlayerActivity target, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(target, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static boolean verifyPermissions(int[] grantResults) {
        // An empty result array comes back when the request is interrupted, so it counts as not
        // granted.
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
