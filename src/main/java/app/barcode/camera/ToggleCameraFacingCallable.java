package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraViewModel;

import java.util.concurrent.Callable;

/**
 * Switches the camera UI state between the front and the back camera.
 */
public final class ToggleCameraFacingCallable implements Callable {

    public final BarcodeScannerCameraViewModel viewModel;

    public ToggleCameraFacingCallable(BarcodeScannerCameraViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object call() {
        CameraUiState state = viewModel.getState();
        // Flips the front camera flag on the live state object and returns that same instance.
        state.setFrontCamera(!state.frontCamera);
        return state;
    }
}
