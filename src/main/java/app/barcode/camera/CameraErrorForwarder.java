package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraViewModel;

import java.util.Optional;

import java.util.Objects;

import bolts.Continuation;
import bolts.Task;

/**
 * Task callback that passes a non-null task.getResult() to ViewModelStateConsumerTwo. A null value does
 * nothing, and the method always returns null.
 */
public final class CameraErrorForwarder implements Continuation {
    public final BarcodeScannerCameraViewModel viewModel;

    @Override
    public final Object then(Task task) {
        BarcodeScannerCameraViewModel barcodeScannerCameraViewModel = viewModel;
        Objects.requireNonNull(barcodeScannerCameraViewModel);
        Optional.ofNullable((CameraUiState) task.getResult()).ifPresent(new ViewModelStateConsumerTwo(barcodeScannerCameraViewModel));
        return null;
    }

    public CameraErrorForwarder(BarcodeScannerCameraViewModel barcodeScannerCameraViewModel) {
        this.viewModel = barcodeScannerCameraViewModel;
    }
}
