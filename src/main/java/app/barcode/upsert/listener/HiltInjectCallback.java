/*
 * Runs Hilt member injection for the activity once a context becomes available. It casts the
 * generated component to UpsertBarcodeNavigator and injects the activity into it.
 */
package app.barcode.upsert.listener;

import ab.barcodereader.barcode.create.upsert.activity.Hilt_UpsertBarcodeActivity;
import ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class HiltInjectCallback implements OnContextAvailableListener {

    public final Hilt_UpsertBarcodeActivity activity;

    public HiltInjectCallback(Hilt_UpsertBarcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Inject only once per activity instance
        if (!activity.injected) {
            // The flag is set before inject, so a repeated context callback on the same instance
            // skips injection.
            activity.injected = true;
            ((UpsertBarcodeNavigator) activity.generatedComponent()).inject((UpsertBarcodeActivity) activity);
        }
    }
}
