package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraViewModel;

import java.util.Optional;

import java.util.Objects;

import bolts.Continuation;
import bolts.Task;

/**
 * Publishes the task result as the view model's state.
 */
public final class ResultForwardHandler implements Continuation {

    public final BarcodeScannerCameraViewModel viewModel;

    public ResultForwardHandler(BarcodeScannerCameraViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object then(Task taskExecutor) {
        BarcodeScannerCameraViewModel vm = viewModel;
        Objects.requireNonNull(vm);

        Object result = taskExecutor.getResult();
        // A null result leaves the state unchanged; a non-null one is published with no rebind or
        // torch update.
        Optional.ofNullable((CameraUiState) result)
            .ifPresent(vm.state::setValue);

        return null;
    }
}
