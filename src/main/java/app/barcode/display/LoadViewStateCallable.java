/*
 * Background task, run by ViewStateLoadConsumer on the view model's executor. It builds the
 * barcode's details text through historyStore and returns the share intent that barcodeParser
 * builds from that text.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import app.barcode.model.Barcode;

import java.util.concurrent.Callable;

public final class LoadViewStateCallable implements Callable<Object> {

    public final DisplayBarcodeViewModel viewModel;
    public final Barcode barcode;

    public LoadViewStateCallable(DisplayBarcodeViewModel viewModel, Barcode barcode) {
        this.viewModel = viewModel;
        this.barcode = barcode;
    }

    @Override
    public Object call() {
        return viewModel.barcodeParser.buildShareIntent(viewModel.historyStore.buildDetailsText(barcode));
    }
}
