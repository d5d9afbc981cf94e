package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraViewModel;

import app.temporal.ui.TemporalBarcodesStore;

import java.util.Optional;

import java.util.Objects;

/**
 * Task callback that passes a non-null task.e() to ResultConsumer for the view model. A null value
 * does nothing, and the method always returns null.
 */
public final class CameraErrorObserver implements d.d_2 {
    public final BarcodeScannerCameraViewModel viewModel;

    @Override
    public final Object a(d.f_2 task) {
        BarcodeScannerCameraViewModel barcodeScannerCameraViewModel = viewModel;
        Objects.requireNonNull(barcodeScannerCameraViewModel);
        Optional.ofNullable((TemporalBarcodesStore) task.e()).ifPresent(new ResultConsumer(barcodeScannerCameraViewModel));
        return null;
    }

    public CameraErrorObserver(BarcodeScannerCameraViewModel barcodeScannerCameraViewModel) {
        this.viewModel = barcodeScannerCameraViewModel;
    }
}
