/*
 * For each barcode received, builds its arguments with BarcodeArgsCallable on the view model's
 * executor. DismissForwarder then forwards any non-null Bundle result.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import app.barcode.model.Barcode;

import app.task.wrapper.AsyncResult;

import java.util.function.Consumer;

public final class ObserveBarcodeConsumer implements Consumer<Barcode> {

    public final DisplayBarcodeViewModel viewModel;

    public ObserveBarcodeConsumer(DisplayBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Barcode barcode) {
        AsyncResult.runOn(viewModel.executor, new BarcodeArgsCallable(barcode))
                .then(new DismissForwarder(viewModel));
    }
}
