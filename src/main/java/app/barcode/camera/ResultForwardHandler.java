package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraViewModel;

import java.util.Optional;

import java.util.Objects;

/**
 * Publishes the task result as the view model's state.
 */
public final class ResultForwardHandler implements d.d_2 {

    public final BarcodeScannerCameraViewModel viewModel;

    public ResultForwardHandler(BarcodeScannerCameraViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object a(d.f_2 taskExecutor) {
        BarcodeScannerCameraViewModel vm = viewModel;
        Objects.requireNonNull(vm);

        Object result = taskExecutor.e();
        // A null result leaves the state unchanged; a non-null one is published with no rebind or
        // torch update.
        Optional.ofNullable((CameraUiState) result)
            .ifPresent(vm.state::n);

        return null;
    }
}
