package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraViewModel;

import java.util.Optional;

import java.util.Objects;

/**
 * Task callback that passes a non-null task.e() to ViewModelStateConsumerTwo. A null value does
 * nothing, and the method always returns null.
 */
public final class CameraErrorForwarder implements d.d_2 {
    public final BarcodeScannerCameraViewModel viewModel;

    @Override
    public final Object a(d.f_2 task) {
        BarcodeScannerCameraViewModel barcodeScannerCameraViewModel = viewModel;
        Objects.requireNonNull(barcodeScannerCameraViewModel);
        Optional.ofNullable((CameraUiState) task.e()).ifPresent(new ViewModelStateConsumerTwo(barcodeScannerCameraViewModel));
        return null;
    }

    public CameraErrorForwarder(BarcodeScannerCameraViewModel barcodeScannerCameraViewModel) {
        this.viewModel = barcodeScannerCameraViewModel;
    }
}
