package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import android.content.Intent;

import java.util.function.Consumer;

/** Consumer that offers the intent to the view to be forwarded to an activity. */
public final class ForwardIntentConsumer implements Consumer<Intent> {

  /** The {@link DisplayBarcodeViewModel} instance to use for posting values. */
  public final DisplayBarcodeViewModel viewModel;

  public ForwardIntentConsumer(DisplayBarcodeViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void accept(Intent intent) {
    // Wraps the intent in a LaunchIntentAction, whose perform launches it through the fragment's
    // launcher.
    viewModel.viewActions.setValue(new LaunchIntentAction(intent));
  }
}
