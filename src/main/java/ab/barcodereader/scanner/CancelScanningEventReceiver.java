/*
 * Cancels an ongoing barcode scan on request. The PendingIntent built here targets this receiver
 * with the CANCEL_BARCODE_SCAN action. onReceive turns that broadcast into a ScannerUtils event on
 * the default EventBus plus a cancel_scan analytics event.
 */
package ab.barcodereader.scanner;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.doodle.common.pending.PendingIntents;
import app.doodle.common.util.StringUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.greenrobot.eventbus.EventBus;

import app.scan.intent.ScannerUtils;

import timber.log.Timber;

public class CancelScanningEventReceiver extends BroadcastReceiver {

  public static PendingIntent createPendingIntent(Context context) {
    Intent intent = new Intent(context, CancelScanningEventReceiver.class);
    intent.setAction("CANCEL_BARCODE_SCAN");
    return PendingIntents.broadcast(context, intent);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // A null intent is tolerated; any other action is only logged and otherwise ignored.
    String action = intent != null ? intent.getAction() : null;
    Timber.e("CancelScanningEventReceiver received intent action=%s", StringUtils.toDisplayString(action));
    if ("CANCEL_BARCODE_SCAN".equals(action)) {
      EventBus.getDefault().post(new ScannerUtils());
      FirebaseAnalytics.getInstance(context).logEvent("cancel_scan", null);
    }
  }

}
