/*
 * Loads the text of one field of a barcode view state, using the view model's context.
 * ObserveDecodeConsumer runs it on the view model's executor.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import app.barcode.display.state.IntState;
import app.mvi.viewmodel.ViewEvent;

import java.util.concurrent.Callable;

public final class DecodeBarcodeCallable implements Callable<Object> {

    public final DisplayBarcodeViewModel viewModel;
    public final ViewEvent state;
    public final DisplayBarcodeViewState item;

    public DecodeBarcodeCallable(DisplayBarcodeViewModel viewModel, ViewEvent state, DisplayBarcodeViewState item) {
        this.viewModel = viewModel;
        this.state = state;
        this.item = item;
    }

    @Override
    public Object call() {
        // The event must be an IntState, and its value selects the entry of fieldItems. Any other
        // event type throws ClassCastException.
        IntState event = (IntState) state;
        // The loaded text becomes the task result that ErrorForwarder passes on to LabelConsumer.
        return item.fieldItems.get(event.value).textValue.loadText(viewModel.context);
    }
}
