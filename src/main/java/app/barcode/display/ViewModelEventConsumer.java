/*
 * Runs PersistBarcodeCallable for the barcode on the view model's executor. It then maps the
 * finished task into ViewStateCallback, which posts an ApplyFavoriteState that wraps that task.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import app.barcode.model.Barcode;
import app.task.wrapper.AsyncResult;

import java.util.function.Consumer;

public final class ViewModelEventConsumer implements Consumer<Barcode> {

    public final DisplayBarcodeViewModel viewModel;

    public ViewModelEventConsumer(DisplayBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Barcode barcode) {
        AsyncResult.runOn(viewModel.executor, new PersistBarcodeCallable(viewModel, barcode))
                .map(new ViewStateCallback(viewModel));
    }
}
