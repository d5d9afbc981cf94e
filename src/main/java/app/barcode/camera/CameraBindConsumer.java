package app.barcode.camera;

import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import java.util.function.Consumer;
import java.util.function.Supplier;

import java.util.Objects;

import timber.log.Timber;

/**
 * Binds the camera once the camera provider is available; failures are logged.
 */
public final class CameraBindConsumer implements Consumer<ProcessCameraProvider> {

    public final CameraBinder camera;
    public final CameraSelector config;
    public final LifecycleOwner lifecycleOwner;
    public final CameraBinder.BindCallback callback;
    public final PreviewView previewView;
    public final Supplier previewSupplier;

    public CameraBindConsumer(CameraBinder camera, CameraSelector config, LifecycleOwner lifecycleOwner,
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
    public void accept(ProcessCameraProvider cameraProvider) {
        // Any Throwable from building use cases or binding is logged and swallowed, so a failed
        // bind leaves the camera unbound without crashing.
        Objects.requireNonNull(camera);
        try {
            // Use cases are built here, after the provider exists, so the supplier runs only once
            // a provider is available.
            camera.bindUseCases(cameraProvider, config, lifecycleOwner, callback,
                camera.createUseCases(previewView, previewSupplier));
        } catch (Throwable e) {
            Timber.e(e);
        }
    }
}
