/*
 * Binds CameraX use cases to a lifecycle owner. bindPreview asks for the process camera provider
 * and, once that future completes, runs a CameraBindRunnable on the main executor. createUseCases
 * builds the use case array from a supplier plus a preview. bindUseCases attaches the use cases,
 * picks a fallback selector when none is given, records the camera and reports through
 * BindCallback.
 */
package app.barcode.camera;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;
import java.util.function.Supplier;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public class CameraBinder {
    /**
     * Null until bindUseCases has run once, then holds the camera from the latest binding.
     */
    public Camera camera;

    public final UseCase[] createUseCases(PreviewView v, Supplier<List<UseCase>> supplier) {
        // Copies the supplied list, so appending the preview leaves the supplier's list untouched;
        // e.g. [analysis] becomes [analysis, preview].
        ArrayList<UseCase> useCases = new ArrayList<>(supplier.get());
        Preview useCase = new Preview.Builder().build();
        // The preview's frames go to the view's surface provider, on the main thread.
        useCase.setSurfaceProvider(v.getSurfaceProvider());
        useCases.add(useCase);
        return useCases.toArray(new UseCase[0]);
    }

    public void bindPreview(PreviewView preview, Supplier<List<UseCase>> useCasesSupplier, LifecycleOwner owner, CameraSelector settings, BindCallback callback) {
        Context context = preview.getContext();
        Objects.requireNonNull(context);

        // Initialises CameraX on first use; the future completes with the process-wide provider.
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(context);

        CameraBindRunnable runnable = new CameraBindRunnable(this, future, preview, useCasesSupplier, owner, settings, callback);
        Executor mainThreadExecutor = ContextCompat.getMainExecutor(preview.getContext());

        // CameraX requires bindToLifecycle on the main thread, so the listener is dispatched
        // there.
        future.addListener(runnable, mainThreadExecutor);
    }

    /**
     * Unbinds all use cases from the provider before binding, so only the new set stays attached.
     */
    public final void bindUseCases(ProcessCameraProvider cameraProvider, CameraSelector cameraSelector, LifecycleOwner lifecycleOwner, BindCallback callback, UseCase... useCases) {
        Objects.requireNonNull(cameraProvider);
        cameraProvider.unbindAll();

        // A null selector is replaced by one from CameraSupportCheckSupplier, and orElseGet
        // evaluates it only in that case.
        CameraSelector newCameraSelector = (CameraSelector) Optional.ofNullable(cameraSelector).orElseGet(new CameraSupportCheckSupplier(this, cameraProvider));
        Camera attach = cameraProvider.bindToLifecycle(lifecycleOwner, newCameraSelector, useCases);
        // Stored before the callback, so code reached from onBound sees the new camera.
        camera = attach;
        // The callback gets the resolved selector, not the possibly null argument.
        callback.onBound(cameraProvider, newCameraSelector, attach);
    }

    public interface BindCallback {
        int DEFAULT_VALUE = defaultValue();

        static int defaultValue() {
            return 0;
        }

        void onBound(ProcessCameraProvider cameraProvider, CameraSelector cameraSelector, Camera camera);
    }
}
