package app.barcode.display;

import ab.barcodereader.R;
import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

import android.os.Bundle;

import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;

/** The view action that navigates to the upsert barcode activity. */
public final class NavigateToUpsertBarcode implements ViewAction {

  /** The bundle to pass to the upsert barcode activity. */
  public final Bundle bundle;

  public NavigateToUpsertBarcode(Bundle bundle) {
    this.bundle = bundle;
  }

  /**
   * The bundle is passed as the destination's arguments. The renderer must be a
   * DisplayBarcodeFragment or the cast fails.
   */
  @Override
  public void apply(ViewStateRenderer renderer) {
    ((DisplayBarcodeFragment) renderer).getNavController().navigate(
        R.id.action_displayBarcodeFragment_to_upsertBarcodeActivity, bundle);
  }
}
