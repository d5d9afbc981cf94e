package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import android.os.Bundle;

import java.util.function.Consumer;

/** Consumer that asks the view to open the upsert barcode activity with the bundle. */
public final class ForwardBundleConsumer implements Consumer<Bundle> {

  /** The {@link DisplayBarcodeViewModel} instance to use for posting values. */
  public final DisplayBarcodeViewModel viewModel;

  public ForwardBundleConsumer(DisplayBarcodeViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void accept(Bundle bundle) {
    // The bundle is handed unchanged to NavigateToUpsertBarcode, which passes it as the
    // destination's arguments.
    viewModel.viewActions.setValue(new NavigateToUpsertBarcode(bundle));
  }
}
