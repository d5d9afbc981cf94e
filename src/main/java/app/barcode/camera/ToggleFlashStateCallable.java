package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraViewModel;

import java.util.concurrent.Callable;

/**
 * Toggles the flash flag of the camera UI state.
 */
public final class ToggleFlashStateCallable implements Callable {

    public final BarcodeScannerCameraViewModel viewModel;

    public ToggleFlashStateCallable(BarcodeScannerCameraViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object call() {
        CameraUiState state = viewModel.getState();
        // Mutates the current state in place and returns that same instance, not a copy.
        state.setFlashOn(!state.flashOn);
        return state;
    }
}
