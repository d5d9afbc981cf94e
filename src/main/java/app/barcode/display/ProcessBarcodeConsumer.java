package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import kit.android.common.lib.core.task.async.Tasks;

import java.util.function.Consumer;

public final class ProcessBarcodeConsumer implements Consumer<DisplayBarcodeViewState> {

  public final DisplayBarcodeViewModel viewModel;

  public ProcessBarcodeConsumer(DisplayBarcodeViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void accept(DisplayBarcodeViewState viewState) {
    // The whole view state goes to OpenImageIntentCallable on the view model's executor; its
    // outcome goes to ResultForwarder.
    Tasks.run(viewModel.taskExecutor, new OpenImageIntentCallable(viewModel, viewState))
        .then(new ResultForwarder(viewModel));
  }
}
