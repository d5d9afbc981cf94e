package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraViewModel;

import app.temporal.ui.TemporalBarcodesStore;

import java.util.Optional;

import java.util.Objects;

import bolts.Continuation;
import bolts.Task;

/**
 * Task callback that passes a non-null task.getResult() to ResultConsumer for the view model. A null value
 * does nothing, and the method always returns null.
 */
public final class CameraErrorObserver implements Continuation {
    public final BarcodeScannerCameraViewModel viewModel;

    @Override
    public final Object then(Task task) {
        BarcodeScannerCameraViewModel barcodeScannerCameraViewModel = viewModel;
        Objects.requireNonNull(barcodeScannerCameraViewModel);
        Optional.ofNullable((TemporalBarcodesStore) task.getResult()).ifPresent(new ResultConsumer(barcodeScannerCameraViewModel));
        return null;
    }

    public CameraErrorObserver(BarcodeScannerCameraViewModel barcodeScannerCameraViewModel) {
        this.viewModel = barcodeScannerCameraViewModel;
    }
}
