/*
 * Takes the barcode's database ID and image URI from the view state, then runs a
 * RecordResultCallable with them, the view model and the stored callback event on the view model's
 * executor, handing the outcome to a ResultErrorCallback.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import android.net.Uri;

import app.mvi.viewmodel.ViewEvent;

import app.task.wrapper.AsyncResult;

import java.util.function.Consumer;

public final class SaveBarcodeConsumer implements Consumer<DisplayBarcodeViewState> {

  public final DisplayBarcodeViewModel viewModel;
  public final ViewEvent callback;

  public SaveBarcodeConsumer(DisplayBarcodeViewModel viewModel, ViewEvent callback) {
    this.viewModel = viewModel;
    this.callback = callback;
  }

  @Override
  public void accept(DisplayBarcodeViewState state) {
    // Both values are read here on the calling thread, before the task is queued.
    long barcodeId = state.barcode.databaseId;
    Uri imageUri = state.getBarcodeImageUri();
    AsyncResult.runOn(viewModel.executor,
            new RecordResultCallable(viewModel, callback, barcodeId, imageUri))
        .then(new ResultErrorCallback(viewModel));
  }
}
