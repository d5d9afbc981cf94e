package app.barcode.camera;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraX;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.lifecycle.LifecycleCameraRepository;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import b.d.b.m1;

import java.util.Optional;
import java.util.function.Supplier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * camera holds the Camera from the most recent bindUseCases and is null before the first bind.
 */
public class CameraBinder {
    public Camera camera;

    /**
     * Returns the supplied use cases with one Preview attached to the view's surface provider
     * appended last.
     */
    public final UseCase[] createUseCases(PreviewView v, Supplier<List<UseCase>> supplier) {
        ArrayList<UseCase> useCases = new ArrayList<>(supplier.get());
        b.d.b.y1.c1 config = b.d.b.y1.c1.y();
        Preview.b_2 previewConfigBuilder = new Preview.b_2(config);

        // CameraX rejects a config that sets both target resolution and target aspect ratio.
        if (config.d(b.d.b.y1.s0.b_4, null) != null && config.d(b.d.b.y1.s0.d, null) != null) {
            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
        } else {
            Preview useCase = new Preview(previewConfigBuilder.b());
            Preview.SurfaceProvider surfaceProvider = v.getSurfaceProvider();
            Executor userExecutor = Preview.m;
            b.b.a_2.d();
            // A null surface provider clears the preview's provider. Otherwise the provider runs
            // on Preview.m.
            if (surfaceProvider == null) {
                useCase.n = null;
                useCase.c = 2;
                useCase.i();
            } else {
                useCase.n = surfaceProvider;
                useCase.o = userExecutor;
                useCase.c = 1;
                useCase.i();
                if (useCase.r) {
                    if (useCase.r()) {
                        useCase.s();
                        useCase.r = false;
                    }
                } else if (useCase.g != null) {
                    useCase.k = useCase.q(useCase.b(), (b.d.b.y1.g1) useCase.f, useCase.g).e();
                    useCase.h();
                }
            }
            useCases.add(useCase);
            return useCases.toArray(new UseCase[0]);
        }
    }

    /**
     * Ensures CameraX is initialised, then runs CameraBindRunnable on the preview context's main
     * executor once initialisation completes.
     */
    public void bindPreview(PreviewView preview, Supplier<List<UseCase>> useCasesSupplier, LifecycleOwner owner, CameraSelector settings, BindCallback callback) {
        Context context = preview.getContext();
        ProcessCameraProvider cameraProvider = ProcessCameraProvider.a;
        Objects.requireNonNull(context);

        Object lock = CameraX.a;
        b.j.b.f_2.h(context, "Context must not be null.");
        e.g.b.e.a.a_2 cameraXFuture;

        synchronized (CameraX.a) {
            boolean hasConfigProvider = CameraX.c != null;
            cameraXFuture = CameraX.c();
            // A future that has already failed is reset through CameraX.f(), so initialisation is
            // attempted again instead of reusing the failure.
            if (cameraXFuture.isDone()) {
                try {
                    cameraXFuture.get();
                } catch (InterruptedException e) {
                    throw new RuntimeException("Unexpected thread interrupt. Should not be possible since future is already complete.", e);
                } catch (ExecutionException e2) {
                    CameraX.f();
                    cameraXFuture = null;
                }
            }

            if (cameraXFuture == null) {
                // configure CameraX only when no configuration provider was set before
                if (!hasConfigProvider) {
                    CameraXConfig.Provider newConfig = CameraX.b(context);
                    if (newConfig == null) {
                        throw new IllegalStateException("CameraX is not configured properly. The most likely cause is you did not include a default implementation in your build such as 'camera-camera2'.");
                    }

                    boolean notInitialized = CameraX.c == null;
                    // Throws if a provider was already set, because changing configuration
                    // requires shutdown first.
                    b.j.b.f_2.j(notInitialized, "CameraX has already been configured. To use a different configuration, shutdown() must be called.");
                    CameraX.c = newConfig;
                    Integer optionValue = newConfig.getCameraXConfig().d(CameraXConfig.w, null);
                    if (optionValue != null) {
                        m1.a = optionValue;
                    }
                }
                CameraX.d(context);
                cameraXFuture = CameraX.c();
            }
        }

        b.d.c.a_2 transform = b.d.c.a_2.a;
        Executor executor = b.b.a_2.g();
        b.d.b.y1.v1.c.f_2 function = new b.d.b.y1.v1.c.f_2(transform);
        b.d.b.y1.v1.c.c_2 future = new b.d.b.y1.v1.c.c_2<>(function, cameraXFuture);

        cameraXFuture.d(future, executor);

        CameraBindRunnable runnable = new CameraBindRunnable(this, future, preview, useCasesSupplier, owner, settings, callback);
        Executor mainThreadExecutor = b.j.c.a_2.c(preview.getContext());

        // Binding must happen on the main thread, so the runnable uses the preview context's main
        // executor.
        future.k.d(runnable, mainThreadExecutor);
    }

    /**
     * Unbinds use cases from every lifecycle camera in the repository before binding, so only the
     * new set stays attached.
     */
    public final void bindUseCases(ProcessCameraProvider cameraProvider, CameraSelector cameraSelector, LifecycleOwner lifecycleOwner, BindCallback callback, UseCase... useCases) {
        Objects.requireNonNull(cameraProvider);
        b.b.a_2.d();
        LifecycleCameraRepository repository = cameraProvider.b_4;
        synchronized (repository.a) {
            Iterator<LifecycleCameraRepository.a_2> iterator = repository.b_4.keySet().iterator();
            while (iterator.hasNext()) {
                LifecycleCamera lifecycleCamera = repository.b_4.get(iterator.next());
                synchronized (lifecycleCamera.k) {
                    b.d.b.z1.c_2 cameraUseCaseAdapter = lifecycleCamera.m;
                    cameraUseCaseAdapter.m(cameraUseCaseAdapter.k());
                }
                repository.f(lifecycleCamera.o());
            }
        }

        // A null selector is replaced by one from CameraSupportCheckSupplier.
        CameraSelector newCameraSelector = (CameraSelector) Optional.ofNullable(cameraSelector).orElseGet(new CameraSupportCheckSupplier(this, cameraProvider));
        Camera attach = cameraProvider.bindToLifecycle(lifecycleOwner, newCameraSelector, useCases);
        camera = attach;
        // The callback receives the selector actually used, which may differ from the argument.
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
