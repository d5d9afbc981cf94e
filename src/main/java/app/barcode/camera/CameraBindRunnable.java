package app.barcode.camera;

import androidx.camera.view.PreviewView;

import b.d.b.v0;

import e.g.b.e.a.a_2;

import java.util.Optional;
import java.util.function.Supplier;

import java.util.Objects;
import java.util.concurrent.ExecutionException;

public final class CameraBindRunnable implements Runnable {

    public final CameraBinder camera;
    public final a_2 cameraFuture;
    public final PreviewView previewView;
    public final Supplier previewSupplier;
    public final b.t.l_2 lifecycleOwner;
    public final v0 config;
    public final CameraBinder.BindCallback callback;

    public CameraBindRunnable(CameraBinder camera, a_2 future,
                              PreviewView previewView, Supplier previewSupplier, b.t.l_2 lifecycleOwner,
                              v0 config, CameraBinder.BindCallback callback) {
        this.camera = camera;
        this.cameraFuture = future;
        this.previewView = previewView;
        this.previewSupplier = previewSupplier;
        this.lifecycleOwner = lifecycleOwner;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void run() {
        CameraBinder controller = camera;
        a_2 f = cameraFuture;
        PreviewView view = previewView;
        Supplier preview = previewSupplier;
        b.t.l_2 owner = lifecycleOwner;
        v0 cameraSelector = config;
        CameraBinder.BindCallback callback = this.callback;
        Objects.requireNonNull(controller);

        // Stays null when get fails, so nothing is bound after an error.
        b.d.c.c_2 cameraProvider = null;
        try {
            // ExecutionException and InterruptedException from get are logged, not rethrown, and
            // binding is skipped.
            cameraProvider = (b.d.c.c_2) f.get();
        } catch (ExecutionException | InterruptedException e) {
            l.a.a_2.d.c(e);
        }

        // Binding runs only with a non-null provider; a failed or null result ends the run after
        // logging.
        Optional.ofNullable(cameraProvider)
            .ifPresent(new CameraBindConsumer(controller, cameraSelector, owner, callback, view,
                preview));
    }
}
