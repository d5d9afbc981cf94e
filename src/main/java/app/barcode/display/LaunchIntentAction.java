package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

import android.content.Intent;

import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;

/** A view action that launches an intent through the fragment's launcher. */
public final class LaunchIntentAction implements ViewAction {

  /** The intent to launch. */
  public final Intent intent;

  public LaunchIntentAction(Intent intent) {
    this.intent = intent;
  }

  /**
   * The renderer must be a DisplayBarcodeFragment; any other renderer fails the cast.
   */
  @Override
  public void apply(ViewStateRenderer renderer) {
    ((DisplayBarcodeFragment) renderer).activityResultLauncher.launch(intent, null);
  }
}
