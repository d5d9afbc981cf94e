package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraFragment;

import b.d.b.e1;
import b.d.b.y1.s0;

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

        b.d.b.y1.c1 options;
        b.d.b.d1.c_2 imageAnalysis = new b.d.b.d1.c_2(options = b.d.b.y1.c1.y());
        // Target resolution and target aspect ratio are mutually exclusive; setting both throws
        // before any use case is built.
        if (options.d(s0.b_4, null) != null && options.d(s0.d, null) != null) {
            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
        }

        b.d.b.d1 v = new b.d.b.d1(imageAnalysis.b());
        ExecutorService executor = f.executor;
        BarcodeScannerCameraFragment.FrameCallback frameCallback = f.new FrameCallback();
        /* Installs the fragment's frame callback, run on the fragment's executor. */
        synchronized (v.n) {
            e1 analyzer = v.m;
            b.d.b.o callback = new b.d.b.o(v, frameCallback);
            // The callback and its executor are set together under this lock, so they are never
            // seen half updated.
            synchronized (analyzer.d) {
                analyzer.a = callback;
                analyzer.c = executor;
            }
            // These extra steps run only when no callback was installed before; later calls just
            // replace the callback.
            if (v.o == null) {
                v.c = 1;
                v.i();
            }
            v.o = frameCallback;
        }

        // Returns an immutable single-element list holding exactly one use case.
        return Collections.singletonList(v);
    }
}
