package app.barcode.camera;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;

/**
 * Shared no-op callback for binds that need no follow-up once bound.
 */
public final class EmptyAnalysisCallback implements CameraBinder.BindCallback {

    public static final EmptyAnalysisCallback INSTANCE = new EmptyAnalysisCallback();

    @Override
    public void onBound(ProcessCameraProvider cameraProvider, CameraSelector config, Camera useCase) {}
}
