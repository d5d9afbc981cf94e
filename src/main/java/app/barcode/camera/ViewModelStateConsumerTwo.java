package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraViewModel;

import java.util.function.Consumer;

/**
 * Consumes the state of the view model.
 */
public final class ViewModelStateConsumerTwo implements Consumer<CameraUiState> {

    public final BarcodeScannerCameraViewModel viewModel;

    public ViewModelStateConsumerTwo(BarcodeScannerCameraViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * @param state the latest version of the state resulting from the last interactions
     */
    @Override
    public void accept(CameraUiState state) {
        BarcodeScannerCameraViewModel vm = viewModel;
        // The state is published first, then a listener is queued that sets the torch from its
        // flash flag.
        vm.state.setValue(state);
        vm.commands.send(new FlashStateListener(state));
    }
}
