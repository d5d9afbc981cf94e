/*
 * Requests the camera permission from GrantCameraAccessFragment under request code 102, and opens
 * the scanner only when the result for that code grants it.
 */
package ab.barcodereader.permissions;

import android.Manifest;
import android.content.pm.PackageManager;

/**
 * Asks for the camera permission; once it is granted, the scanner opens.
 */
final class CameraPermission {

    static final int REQUEST_CODE = 102;

    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA};

    private CameraPermission() {
    }

    static void request(GrantCameraAccessFragment fragment) {
        fragment.requestPermissions(PERMISSIONS, REQUEST_CODE);
    }

    static void handleResult(GrantCameraAccessFragment fragment, int requestCode, int[] grantResults) {
        // An empty result array means the request was interrupted; that case and a denial both
        // leave the screen unchanged.
        if (requestCode == REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            fragment.openScanner();
        }
    }
}
