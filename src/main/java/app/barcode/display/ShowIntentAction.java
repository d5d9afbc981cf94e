/*
 * View action that launches a stored Intent through the fragment's intentHandler, using the
 * fragment's activity result launcher.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

import android.content.Intent;

import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;

public final class ShowIntentAction implements ViewAction {

    public final Intent intent;

    public ShowIntentAction(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void apply(ViewStateRenderer renderer) {
        // Only a DisplayBarcodeFragment renderer works here, and any other renderer throws
        // ClassCastException.
        DisplayBarcodeFragment fragment = (DisplayBarcodeFragment) renderer;
        fragment.intentHandler.launch(fragment.activityResultLauncher, intent);
    }
}
