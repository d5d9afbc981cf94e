/*
 * For each view state it receives, runs an OpenImageIntentCallable for that state on the view
 * model's executor and hands the outcome to a ResultForwarder bound to the same view model.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import app.task.wrapper.AsyncResult;

import java.util.function.Consumer;

public final class ProcessBarcodeConsumer implements Consumer<DisplayBarcodeViewState> {

  public final DisplayBarcodeViewModel viewModel;

  public ProcessBarcodeConsumer(DisplayBarcodeViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void accept(DisplayBarcodeViewState viewState) {
    AsyncResult.runOn(viewModel.executor, new OpenImageIntentCallable(viewModel, viewState))
        .then(new ResultForwarder(viewModel));
  }
}
