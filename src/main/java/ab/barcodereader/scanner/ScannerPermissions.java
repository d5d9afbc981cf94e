package ab.barcodereader.scanner;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Picking images needs storage read permission: with it the picker opens at once, without it the
 * permission is asked for and the picker opens once it is granted.
 */
final class ScannerPermissions {

    static final int REQUEST_CODE = 101;

    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};

    private ScannerPermissions() {
    }

    static void request(BarcodeScannerFragment fragment) {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), PERMISSIONS[0])
                == PackageManager.PERMISSION_GRANTED) {
            fragment.launchImagePicker();
        } else {
            fragment.requestPermissions(PERMISSIONS, REQUEST_CODE);
        }
    }

    static void handleResult(BarcodeScannerFragment fragment, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            fragment.launchImagePicker();
        }
    }
}
