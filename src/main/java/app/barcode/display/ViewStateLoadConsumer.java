/*
 * Runs LoadViewStateCallable on the view model's executor to build the share-text intent for a
 * barcode. ItemResultCallback then hands a non-null intent to ForwardIntentConsumer.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import app.barcode.model.Barcode;
import app.task.wrapper.AsyncResult;

import java.util.function.Consumer;

public final class ViewStateLoadConsumer implements Consumer<Barcode> {

    public final DisplayBarcodeViewModel viewModel;

    public ViewStateLoadConsumer(DisplayBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Barcode barcode) {
        AsyncResult.runOn(viewModel.executor, new LoadViewStateCallable(viewModel, barcode))
                .map(new ItemResultCallback(viewModel));
    }
}
