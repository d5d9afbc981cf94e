package app.barcode.camera;

import androidx.camera.core.CameraControl;

import java.util.function.Consumer;

/**
 * Enables the torch based on the UI state.
 */
public final class TorchStateConsumer implements Consumer<CameraControl> {
    public final boolean enabled;

    public TorchStateConsumer(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void accept(CameraControl cameraInfo) {
        // Applies the flag captured at construction; later state changes do not affect this call.
        cameraInfo.enableTorch(enabled);
    }
}
