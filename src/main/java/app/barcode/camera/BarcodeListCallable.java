package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraViewModel;

import app.temporal.model.TemporalBarcode;

import app.temporal.ui.TemporalBarcodesStore;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Puts the barcodes of the current state into the temporal store, or returns null when there
 * are none.
 */
public final class BarcodeListCallable implements Callable {

    public final BarcodeScannerCameraViewModel viewModel;

    public BarcodeListCallable(BarcodeScannerCameraViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object call() {
        List<TemporalBarcode> barcodes = viewModel.getState().items;

        TemporalBarcodesStore item;

        // An empty list yields null and leaves the store's barcodes untouched.
        if (barcodes.isEmpty()) {
            item = null;
        } else {
            TemporalBarcodesStore store = TemporalBarcodesStore.instance;
            com.google.common.base.Optional stream = com.google.common.base.Optional.fromNullable(barcodes);
            // Overwrites the static list shared by every user of the store; each call replaces the
            // previous list.
            TemporalBarcodesStore.barcodes = (List) stream.or(Collections.emptyList());
            // Returns the shared instance, never a new store.
            item = TemporalBarcodesStore.instance;
        }

        return item;
    }
}
