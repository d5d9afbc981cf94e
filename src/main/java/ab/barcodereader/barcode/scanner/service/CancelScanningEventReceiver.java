/*
 * Receives the broadcast sent by the scan notification's cancel action. When the action matches,
 * it posts a cancel event on the default EventBus, which ImageScannerService handles by stopping
 * its scan loop, and logs a cancel_scan analytics event.
 */
package ab.barcodereader.barcode.scanner.service;

import app.scan.intent.IntentActionExtractor;
import app.scan.intent.ScannerUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.greenrobot.eventbus.EventBus;

import java.util.Optional;

import timber.log.Timber;

public class CancelScanningEventReceiver extends BroadcastReceiver {

    public static final int NO_FLAGS = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        Object[] obj = new Object[1];
        obj[0] = intent;
        Timber.i("Received cancel scan event intent=%s", obj);

        // A null intent, or an empty result from the extractor, falls back to an empty string,
        // which matches no action below.
        String action = (String) Optional.ofNullable(
                intent
        ).flatMap(
                IntentActionExtractor.INSTANCE
        ).orElse("");

        if ("CANCEL_BARCODE_SCAN".equals(action)) {
            // ImageScannerService.cancelScanLoop subscribes to this event type.
            EventBus.getDefault().post(new ScannerUtils());

            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
            analytics.logEvent("cancel_scan", null);
        }
    }
}
