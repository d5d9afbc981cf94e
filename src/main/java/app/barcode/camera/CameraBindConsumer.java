package app.barcode.camera;

import androidx.camera.view.PreviewView;

import b.d.b.v0;

import java.util.function.Consumer;
import java.util.function.Supplier;

import java.util.Objects;

import l.a.a_2;

/**
 * Binds the camera once the camera provider is available; failures are logged.
 */
public final class CameraBindConsumer implements Consumer<b.d.c.c_2> {

    public final CameraBinder camera;
    public final v0 config;
    public final b.t.l_2 lifecycleOwner;
    public final CameraBinder.BindCallback callback;
    public final PreviewView previewView;
    public final Supplier previewSupplier;

    public CameraBindConsumer(CameraBinder camera, v0 config, b.t.l_2 lifecycleOwner,
                              CameraBinder.BindCallback callback, PreviewView previewView,
                              Supplier previewSupplier) {
        this.camera = camera;
        this.config = config;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
        this.previewView = previewView;
        this.previewSupplier = previewSupplier;
    }

    @Override
    public void accept(b.d.c.c_2 cameraProvider) {
        // Any Throwable from building use cases or binding is logged and swallowed, so a failed
        // bind leaves the camera unbound without crashing.
        Objects.requireNonNull(camera);
        try {
            // Use cases are built here, after the provider exists, so the supplier runs only once
            // a provider is available.
            camera.bind(cameraProvider, config, lifecycleOwner, callback,
                camera.buildUseCases(previewView, previewSupplier));
        } catch (Throwable e) {
            a_2.d.c(e);
        }
    }
}
