package app.barcode.camera;

import b.d.b.r0;

import java.util.function.Consumer;

/**
 * Enables the torch based on the UI state.
 */
public final class TorchStateConsumer implements Consumer<r0> {
    public final boolean enabled;

    public TorchStateConsumer(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void accept(r0 cameraInfo) {
        // Applies the flag captured at construction; later state changes do not affect this call.
        cameraInfo.e(enabled);
    }
}
