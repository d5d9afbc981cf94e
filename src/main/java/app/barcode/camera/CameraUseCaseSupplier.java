package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraFragment;

import androidx.camera.core.ImageAnalysis;

import java.util.function.Supplier;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * Provides the image analysis use case for the camera frames.
 */
public final class CameraUseCaseSupplier implements Supplier {

    public final BarcodeScannerCameraFragment fragment;

    public CameraUseCaseSupplier(BarcodeScannerCameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object get() {
        BarcodeScannerCameraFragment f = fragment;
        Objects.requireNonNull(f);

        ImageAnalysis v = new ImageAnalysis.Builder().build();
        ExecutorService executor = f.executor;
        BarcodeScannerCameraFragment.FrameCallback frameCallback = f.new FrameCallback();
        /* Installs the fragment's frame callback, run on the fragment's executor. */
        v.setAnalyzer(executor, frameCallback);

        // Returns an immutable single-element list holding exactly one use case.
        return Collections.singletonList(v);
    }
}
