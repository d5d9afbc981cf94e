package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraViewModel;

import app.temporal.ui.TemporalBarcodesStore;

import java.util.function.Consumer;

public final class ResultConsumer implements Consumer<TemporalBarcodesStore> {

    public final BarcodeScannerCameraViewModel viewModel;

    public ResultConsumer(BarcodeScannerCameraViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(TemporalBarcodesStore barcodes) {
        BarcodeScannerCameraViewModel vm = viewModel;
        // Queues a listener that shows the barcodes dialog; the store is captured now, when
        // queued.
        vm.commands.send(new ShowBarcodesDialogListener(barcodes));
    }
}
