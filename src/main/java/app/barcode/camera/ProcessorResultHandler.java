package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraViewModel;
import ab.barcodereader.barcode.scanner.camera.CameraFrameProcessor;

import app.barcode2.DetectorConfig;

import java.util.Optional;

import java.util.Objects;

import bolts.Continuation;
import bolts.Task;

/**
 * Passes the task result to the view model's frame processor.
 */
public final class ProcessorResultHandler implements Continuation {

    public final BarcodeScannerCameraViewModel viewModel;

    public ProcessorResultHandler(BarcodeScannerCameraViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object then(Task taskExecutor) {
        BarcodeScannerCameraViewModel vm = viewModel;
        Objects.requireNonNull(vm);

        // A null result is skipped; a non-null one is handed to the processor as a DetectorConfig.
        Object result = taskExecutor.getResult();
        CameraFrameProcessor processor = vm.processor;
        // The processor is checked even when the result is null, so a missing processor always
        // fails here.
        Objects.requireNonNull(processor);
        Optional.ofNullable((DetectorConfig) result)
            .ifPresent(new ProcessorResultConsumer(processor));

        return null;
    }
}
