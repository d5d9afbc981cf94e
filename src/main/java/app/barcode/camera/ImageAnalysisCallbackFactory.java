package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraFragment;

import app.barcode.select.event.TripleResultEvent;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;

/**
 * Triggered when camera use cases are bound.
 */
public final class ImageAnalysisCallbackFactory implements CameraBinder.BindCallback {

    public final BarcodeScannerCameraFragment fragment;

    public ImageAnalysisCallbackFactory(BarcodeScannerCameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBound(ProcessCameraProvider cameraProvider, CameraSelector config, Camera useCase) {
        // The event takes provider, use case, then selector, which is not this method's parameter
        // order.
        fragment.viewModel.onEvent(new TripleResultEvent(cameraProvider, useCase, config));
    }
}
