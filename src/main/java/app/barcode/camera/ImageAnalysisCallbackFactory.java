package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraFragment;

import app.barcode.select.event.TripleResultEvent;

import b.d.b.q0;
import b.d.b.v0;

/**
 * Triggered when camera use cases are bound.
 */
public final class ImageAnalysisCallbackFactory implements CameraBinder.BindCallback {

    public final BarcodeScannerCameraFragment fragment;

    public ImageAnalysisCallbackFactory(BarcodeScannerCameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBound(b.d.c.c_2 cameraProvider, v0 config, q0 useCase) {
        // The event takes provider, use case, then selector, which is not this method's parameter
        // order.
        fragment.viewModel.P(new TripleResultEvent(cameraProvider, useCase, config));
    }
}
