/*
 * For each view state received, loads the text of the field chosen by the stored event on the view
 * model's executor. ErrorForwarder then passes a non-null result to LabelConsumer.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import app.mvi.viewmodel.ViewEvent;

import app.task.wrapper.AsyncResult;

import java.util.function.Consumer;

public final class ObserveDecodeConsumer implements Consumer<DisplayBarcodeViewState> {

    public final DisplayBarcodeViewModel viewModel;
    /**
     * Must be an IntState when accept runs, because DecodeBarcodeCallable casts it to pick the
     * field.
     */
    public final ViewEvent state;

    public ObserveDecodeConsumer(DisplayBarcodeViewModel viewModel, ViewEvent state) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public void accept(DisplayBarcodeViewState item) {
        AsyncResult.runOn(viewModel.executor, new DecodeBarcodeCallable(viewModel, state, item))
                .then(new ErrorForwarder(viewModel));
    }
}
