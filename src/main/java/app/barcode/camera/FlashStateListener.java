package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraFragment;

import androidx.camera.core.Camera;

import java.util.Optional;

/**
 * Turns the torch of the bound camera on or off according to the UI state.
 */
public final class FlashStateListener implements e.b.a.b.b.g_2 {
    public final CameraUiState state;

    public FlashStateListener(CameraUiState state) {
        this.state = state;
    }

    @Override
    public void a(e.b.a.b.b.e_2 source) {
        CameraUiState s = state;
        CameraStateSource source2 = (CameraStateSource) source;
        // The flag comes from the state captured when this listener was queued.
        boolean flashOn = s.flashOn;
        // With no bound camera the torch request is dropped, not deferred.
        Optional.ofNullable(((BarcodeScannerCameraFragment) source2).cameraController.camera)
            .map(Camera::getCameraControl)
            .ifPresent(new TorchStateConsumer(flashOn));
    }
}
