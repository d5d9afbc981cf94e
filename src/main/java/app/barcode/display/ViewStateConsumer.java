/*
 * Builds the image share intent for a view state on the view model's executor. A non-null intent
 * then goes to OptionalResultCallback, which forwards it through ForwardScanIntentConsumer.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import app.task.wrapper.AsyncResult;

import java.util.function.Consumer;

public final class ViewStateConsumer implements Consumer<DisplayBarcodeViewState> {

    public final DisplayBarcodeViewModel viewModel;

    public ViewStateConsumer(DisplayBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(DisplayBarcodeViewState viewState) {
        AsyncResult.runOn(viewModel.executor, new ShareIntentCallable(viewModel, viewState))
                .map(new OptionalResultCallback(viewModel));
    }
}
