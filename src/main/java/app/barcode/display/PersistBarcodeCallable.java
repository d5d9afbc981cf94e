/*
 * Toggles a barcode's favorite mark through barcodeHandler and returns the barcode's isFavorite
 * value afterwards.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import app.barcode.model.Barcode;

import java.util.concurrent.Callable;

public final class PersistBarcodeCallable implements Callable<Boolean> {

    public final DisplayBarcodeViewModel viewModel;
    public final Barcode barcode;

    public PersistBarcodeCallable(DisplayBarcodeViewModel viewModel, Barcode barcode) {
        this.viewModel = viewModel;
        this.barcode = barcode;
    }

    @Override
    public Boolean call() {
        viewModel.barcodeHandler.toggleFavorite(barcode);
        // The value is read after toggleFavorite, so it reflects whatever that call left in the
        // barcode object.
        return barcode.isFavorite;
    }
}
