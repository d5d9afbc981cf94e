package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraViewModel;

import java.util.Optional;

import java.util.Objects;

import bolts.Continuation;
import bolts.Task;

/**
 * Passes the task result to the view model's state consumer.
 */
public final class ResultHandler implements Continuation {

    public final BarcodeScannerCameraViewModel viewModel;

    public ResultHandler(BarcodeScannerCameraViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object then(Task taskExecutor) {
        BarcodeScannerCameraViewModel vm = viewModel;
        Objects.requireNonNull(vm);

        // A null result is dropped; a non-null one must be a CameraUiState, is published, and
        // triggers a camera rebind.
        Object result = taskExecutor.getResult();
        Optional.ofNullable((CameraUiState) result)
            .ifPresent(new ViewModelStateConsumer(vm));

        return null;
    }
}
