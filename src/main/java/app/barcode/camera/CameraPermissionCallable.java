package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraViewModel;

import app.helper.AppHelpers;

import java.util.concurrent.Callable;

/**
 * Determines whether the camera permission is granted or denied at this moment.
 */
public final class CameraPermissionCallable implements Callable {

    public final BarcodeScannerCameraViewModel viewModel;

    public CameraPermissionCallable(BarcodeScannerCameraViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object call() {
        BarcodeScannerCameraViewModel vm = viewModel;
        // Checked at call time, so a permission granted or revoked later shows up on the next
        // call.
        return AppHelpers.hasPermission(vm.context, "android.permission.CAMERA");
    }
}
