package app.barcode.camera;

import app.barcode.BarcodeUtils;

import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;

import java.util.function.Supplier;

import java.util.Objects;

/**
 * Checks that the device has a camera and picks the camera selector.
 */
public final class CameraSupportCheckSupplier implements Supplier {

    public final CameraBinder camera;
    public final ProcessCameraProvider cameraInfo;

    public CameraSupportCheckSupplier(CameraBinder camera, ProcessCameraProvider cameraInfo) {
        this.camera = camera;
        this.cameraInfo = cameraInfo;
    }

    @Override
    public Object get() {
        CameraBinder controller = camera;
        ProcessCameraProvider base = cameraInfo;
        Objects.requireNonNull(controller);
        // Requires at least one supported camera kind before a selector is chosen; the message is
        // "No cameras present".
        e.g.a.d.b.b_2.w(BarcodeUtils.isAlternateSupported(base)
            || BarcodeUtils.isDefaultSupported(base), "No cameras present");
        // The alternate camera wins when both kinds are supported; the other selector is used only
        // without it.
        return BarcodeUtils.isAlternateSupported(base) ? CameraSelector.DEFAULT_BACK_CAMERA : CameraSelector.DEFAULT_FRONT_CAMERA;
    }
}
