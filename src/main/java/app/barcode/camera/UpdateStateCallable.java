package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraViewModel;

import java.util.concurrent.Callable;

/**
 * Updates the state exposed by the view model.
 */
public final class UpdateStateCallable implements Callable {

    public final BarcodeScannerCameraViewModel viewModel;
    public final CameraUiState state;

    public UpdateStateCallable(BarcodeScannerCameraViewModel viewModel, CameraUiState state) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public Object call() {
        BarcodeScannerCameraViewModel vm = viewModel;
        // Publishes the state captured at construction as is; returning null leaves nothing for a
        // chained handler.
        vm.state.setValue(state);
        return null;
    }
}
