/*
 * Runs field injection for the result activity once its context becomes available, routing the
 * call through the Hilt-generated component cast to ImageScanResultActivityInjector.
 */
package app.scanresult.ui;

import ab.barcodereader.scanner.image.result.presentation.Hilt_ImageScanResultActivity;
import ab.barcodereader.scanner.image.result.presentation.ImageScanResultActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ScanResultActivityInjector implements OnContextAvailableListener {
    public final Hilt_ImageScanResultActivity activity;

    public ScanResultActivityInjector(Hilt_ImageScanResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_ImageScanResultActivity hiltActivity = activity;
        // The flag is set before injecting, so a later callback on the same activity skips
        // injection and it happens only once.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((ImageScanResultActivityInjector) hiltActivity.generatedComponent()).injectActivity((ImageScanResultActivity) hiltActivity);
        }
    }
}
