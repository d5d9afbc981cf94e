package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeActivity;
import ab.barcodereader.barcode.ui.Hilt_DisplayBarcodeActivity;

import android.content.Context;

import b.a.d.b_2;

public class ActivityInjectionCallback implements b_2 {
    public final Hilt_DisplayBarcodeActivity activity;

    public ActivityInjectionCallback(Hilt_DisplayBarcodeActivity activity) {
        this.activity = activity;
    }

    /**
     * The flag is set before inject, so any later callback, including one fired during injection,
     * skips it.
     */
    @Override
    public void a(Context context) {
        // Injects the activity only once.
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityInjector) activity.generatedComponent())
                    .inject((DisplayBarcodeActivity) activity);
        }
    }
}
