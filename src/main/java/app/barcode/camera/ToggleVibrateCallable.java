package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraViewModel;

import java.util.concurrent.Callable;

/**
 * Toggles the rear camera flag of the camera UI state.
 */
public final class ToggleVibrateCallable implements Callable {

    public final BarcodeScannerCameraViewModel viewModel;

    public ToggleVibrateCallable(BarcodeScannerCameraViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object call() {
        CameraUiState state = viewModel.getState();
        // Flips the rear camera flag on the live state object and returns that same instance.
        state.setRearCamera(!state.rearCamera);
        return state;
    }
}
