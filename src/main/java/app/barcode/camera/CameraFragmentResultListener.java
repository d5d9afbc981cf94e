/*
 * Permission callback for the camera request: a granted result starts the fragment's camera, and a
 * denied result is ignored.
 */
package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraFragment;

import app.permission4.PermissionGrantResult;
import app.permission4.SinglePermissionListener.SinglePermissionCallback;

import java.util.Objects;

public final class CameraFragmentResultListener implements SinglePermissionCallback {
    public final BarcodeScannerCameraFragment fragment;

    @Override
    public final void onResult(PermissionGrantResult result) {
        BarcodeScannerCameraFragment barcodeScannerCameraFragment = fragment;
        Objects.requireNonNull(barcodeScannerCameraFragment);
        // Only permissionGranted is checked; on false the method returns without doing anything.
        if (result.permissionGranted) {
            barcodeScannerCameraFragment.startCamera();
        }
    }

    public CameraFragmentResultListener(BarcodeScannerCameraFragment barcodeScannerCameraFragment) {
        this.fragment = barcodeScannerCameraFragment;
    }
}
