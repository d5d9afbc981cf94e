/*
 * Triggers member injection of the display activity when its context becomes available. It casts
 * the activity's generated component to ActivityInjector to reach inject, and the activity's
 * injected flag gates the call.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeActivity;
import ab.barcodereader.barcode.ui.Hilt_DisplayBarcodeActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ActivityInjectionCallback implements OnContextAvailableListener {
    public final Hilt_DisplayBarcodeActivity activity;

    public ActivityInjectionCallback(Hilt_DisplayBarcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Injects the activity only once.
        if (!activity.injected) {
            // The flag is set before inject runs, so a callback that arrives during injection
            // skips it.
            activity.injected = true;
            ((ActivityInjector) activity.generatedComponent())
                    .inject((DisplayBarcodeActivity) activity);
        }
    }
}
