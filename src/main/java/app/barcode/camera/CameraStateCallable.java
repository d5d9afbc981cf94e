/*
 * Fills the view model's current CameraUiState from a bound-camera event and returns that same
 * state object. Torch availability comes from the camera's flash unit, and the flash is reset to
 * off. Scan ability comes from two provider checks, and the front-camera state comes from the
 * selector.
 */
package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraViewModel;

import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;

import app.barcode.select.event.TripleResultEvent;
import app.barcode.BarcodeUtils;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CameraStateCallable implements Callable {
    public final BarcodeScannerCameraViewModel viewModel;
    public final TripleResultEvent config;

    @Override
    public final Object call() {
        BarcodeScannerCameraViewModel barcodeScannerCameraViewModel = viewModel;
        TripleResultEvent tripleResultEvent = config;
        CameraUiState cameraUiState = barcodeScannerCameraViewModel.getState();
        // getState must not return null here; the check throws before any field is written.
        Objects.requireNonNull(cameraUiState);

        boolean torchAvailable = tripleResultEvent.valueInfo.getCameraInfo().hasFlashUnit();
        cameraUiState.torchAvailable = torchAvailable;
        // The setter resets the flash icon and label along with the flag, so the UI offers the
        // turn-on action.
        cameraUiState.setFlashOn(false);

        ProcessCameraProvider cameraProvider = tripleResultEvent.formatInfo;

        // Both checks must pass, and the second is skipped when the first fails; e.g. true and
        // false gives canScan false.
        boolean supported = BarcodeUtils.isDefaultSupported(cameraProvider) && BarcodeUtils.isAlternateSupported(cameraProvider);
        boolean canScan = supported;
        cameraUiState.canScan = canScan;
        // The check compares by reference. Any selector other than the DEFAULT_FRONT_CAMERA
        // instance sets the front-camera icon and label.
        boolean frontCamera = tripleResultEvent.settings == CameraSelector.DEFAULT_FRONT_CAMERA;
        cameraUiState.setFrontCamera(frontCamera);

        return cameraUiState;
    }

    public CameraStateCallable(BarcodeScannerCameraViewModel barcodeScannerCameraViewModel, TripleResultEvent tripleResultEvent) {
        this.viewModel = barcodeScannerCameraViewModel;
        this.config = tripleResultEvent;
    }
}
