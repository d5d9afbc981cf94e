package app.doodle.common.image;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * The storage permission the image screen needs to read the file: loads the image once it is
 * granted, and shows the denied message otherwise.
 */
final class PermissionHelper {

    static final int REQUEST_CODE = 7;

    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};

    private PermissionHelper() {
    }

    static void requestPermissions(ImageFragment fragment) {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), PERMISSIONS[0])
                == PackageManager.PERMISSION_GRANTED) {
            fragment.loadImage();
        } else {
            fragment.requestPermissions(PERMISSIONS, REQUEST_CODE);
        }
    }

    static void onRequestPermissionsResult(ImageFragment fragment, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            fragment.loadImage();
        } else {
            fragment.showPermissionDeniedSnackbar();
        }
    }
}
