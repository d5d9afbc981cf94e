package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

import android.content.Intent;

import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;

/**
 * Starts the given intent through the fragment's intentHandler. The renderer must be the
 * DisplayBarcodeFragment, or the casts throw.
 */
public final class StartActivityAction implements ViewAction {

    public final Intent intent;

    public StartActivityAction(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void apply(ViewStateRenderer renderer) {
        BarcodeFragmentEvents fragmentEvents = (BarcodeFragmentEvents) renderer;
        DisplayBarcodeFragment fragment = (DisplayBarcodeFragment) fragmentEvents;
        fragment.intentHandler.startActivity(fragment, intent);
    }
}
