package app.barcode.camera;

import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;
import java.util.function.Supplier;

import java.util.Objects;
import java.util.concurrent.ExecutionException;

import timber.log.Timber;

public final class CameraBindRunnable implements Runnable {

    public final CameraBinder camera;
    public final ListenableFuture cameraFuture;
    public final PreviewView previewView;
    public final Supplier previewSupplier;
    public final LifecycleOwner lifecycleOwner;
    public final CameraSelector config;
    public final CameraBinder.BindCallback callback;

    public CameraBindRunnable(CameraBinder camera, ListenableFuture future,
                              PreviewView previewView, Supplier previewSupplier, LifecycleOwner lifecycleOwner,
                              CameraSelector config, CameraBinder.BindCallback callback) {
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
        ListenableFuture f = cameraFuture;
        PreviewView view = previewView;
        Supplier preview = previewSupplier;
        LifecycleOwner owner = lifecycleOwner;
        CameraSelector cameraSelector = config;
        CameraBinder.BindCallback callback = this.callback;
        Objects.requireNonNull(controller);

        // Stays null when get fails, so nothing is bound after an error.
        ProcessCameraProvider cameraProvider = null;
        try {
            // ExecutionException and InterruptedException from get are logged, not rethrown, and
            // binding is skipped.
            cameraProvider = (ProcessCameraProvider) f.get();
        } catch (ExecutionException | InterruptedException e) {
            Timber.e(e);
        }

        // Binding runs only with a non-null provider; a failed or null result ends the run after
        // logging.
        Optional.ofNullable(cameraProvider)
            .ifPresent(new CameraBindConsumer(controller, cameraSelector, owner, callback, view,
                preview));
    }
}
