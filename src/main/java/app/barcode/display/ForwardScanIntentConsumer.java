package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import android.content.Intent;

import java.util.function.Consumer;

/** Consumer that offers the intent to the view to be forwarded to an activity. */
public final class ForwardScanIntentConsumer implements Consumer<Intent> {

  /** The {@link DisplayBarcodeViewModel} instance to use for posting values. */
  public final DisplayBarcodeViewModel viewModel;

  public ForwardScanIntentConsumer(DisplayBarcodeViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void accept(Intent intent) {
    // Unlike ForwardIntentConsumer, this wraps the intent in a ShowIntentAction.
    viewModel.viewActions.setValue(new ShowIntentAction(intent));
  }
}
