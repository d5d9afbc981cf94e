/*
 * Scans a batch of image URIs for barcodes in a service that handles intents and shows progress in
 * a notification with a cancel action. Cancel taps reach CancelScanningEventReceiver, whose
 * EventBus event makes cancelScanLoop set the task's cancelled flag, which the loop checks before
 * each image. ImageScanTask.scan detects barcodes, and when it finds some it stores and broadcasts
 * them. A scan failure gives that image an empty result. At the end the results replace the
 * contents of ImageScanResultNavigator's shared list, and a completed or cancelled notification
 * opens ImageScanResultActivity.
 */
package ab.barcodereader.barcode.scanner.service;

import app.barcode.BarcodeUtils;
import app.barcode.model.Barcode;
import app.barcode.model.SourceType;
import app.scan.save.ScannedImage;
import app.scan.save.UriScannableImage;
import app.scan.save.ImageSaveListener;
import app.barcode2.BarcodeReader;
import app.barcode2.ScanResult;
import app.scan.intent.ScannerUtils;
import app.scan.intent.ImageUrisExtractor;
import app.scan.intent.InjectableScannerService;
import app.intent4.ContextHolder;
import app.task.BatchProcessor;
import app.notification.NotificationChannelFactory;
import app.scanresult.filter.ImageScanResultNavigator;

import ab.barcodereader.R;
import ab.barcodereader.scanner.image.result.presentation.ImageScanResultActivity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import org.greenrobot.eventbus.EventBus;

import java.util.Optional;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;

import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class ImageScannerService extends InjectableScannerService {

    public static final int DEFAULT_ID = 0;
    /**
     * Its cancelled flag is written by cancelScanLoop on an EventBus background thread and read by
     * the scan loop in onHandleIntent.
     */
    public final ImageScanTask scanTask;

    public BarcodeReader barcodeScanner;

    public NotificationManager notificationManager;

    public ContextHolder contextHolder;

    public NotificationChannelFactory channelBuilderFactory;

    public ImageSaveListener resultStore;
    /**
     * Built once in onCreate with the scanning title and cancel action, then reused for every
     * progress update.
     */
    public NotificationCompat.Builder notificationBuilder;
    public ImageScannerService() {
        super("image_scanner");
        this.scanTask = new ImageScanTask();
    }

    /**
     * Runs on a background thread, so it can act while onHandleIntent is busy; the current image
     * still finishes and the loop stops at its next check.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void cancelScanLoop(ScannerUtils event) {
        scanTask.cancelled.set(true);
    }

    public final NotificationCompat.Builder createProgressNotification() {
        NotificationCompat.Builder builder = channelBuilderFactory.createChannel(
                "1001",
                "scan_images_channel"
        );
        builder.setDefaults(4);
        long[] vibration = {0L};
        builder.setVibrate(vibration);
        builder.setSmallIcon(R.mipmap.ic_stat_barcode);
        return builder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.notificationBuilder = createProgressNotification();
        this.notificationBuilder.setContentTitle(getString(R.string.scanning));

        int receiverFlags;
        receiverFlags = CancelScanningEventReceiver.NO_FLAGS;
        Intent intent = new Intent(
                this,
                CancelScanningEventReceiver.class
        ).setAction(
                "CANCEL_BARCODE_SCAN"
        );

        ContextHolder.counter++;
        // A new request code on each onCreate keeps this PendingIntent distinct; with the same
        // code and intent, FLAG_UPDATE_CURRENT would update the existing one.
        int requestCode = ContextHolder.counter;
        PendingIntent broadcast = PendingIntent.getBroadcast(
                contextHolder.context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        String string = getString(android.R.string.cancel);
        NotificationCompat.Action cancelAction = new NotificationCompat.Action(0, string, broadcast);
        Objects.requireNonNull(this.notificationBuilder).addAction(cancelAction);

        // Registers this service as an event bus subscriber
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters this service from the event bus
        EventBus.getDefault().unregister(this);
        barcodeScanner.stop();
        super.onDestroy();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // A null intent or no URIs gives an empty list, which logs a warning and posts no
        // notification.
        List<Uri> uris = Optional.ofNullable(
                intent
        ).flatMap(
                ImageUrisExtractor.INSTANCE
        ).orElse(
                new ArrayList<>()
        );
        boolean empty = uris.isEmpty();
        if (empty) {
            Object[] logArgs = new Object[0];
            Timber.w("Images were not specified for scan", logArgs);
        } else {
            ImageScanTask scanTask = this.scanTask;
            // Reset before each batch so a cancel from an earlier batch does not stop this one.
            scanTask.cancelled.set(false);
            List<ScanResult> scanResults = new ArrayList<>();
            Iterable<? extends Uri> uris2 = com.google.common.base.Optional
                    .fromNullable(uris)
                    .or(Collections.emptyList());
            int size = e.g.a.d.b.b_2.W0(uris2);
            // A cancel that arrives right after the reset skips the initial progress notification.
            boolean processing = !scanTask.cancelled.get();
            if (processing) {
                NotificationCompat.Builder notification = this.notificationBuilder;
                // Before the first image the progress is 0; after each image it becomes uri + 1, so for 3
                // images it goes 0, 1, 2, 3 while the maximum stays 3.
                notification.setProgress(size, 0, false);
                notificationManager.notify(1000, notification.build());
            }
            // Stops at the first check after a cancel; results for images already scanned are
            // kept.
            for (int uri = 0; uri < size && !scanTask.cancelled.get(); uri++) {
                Object item = e.g.a.d.b.b_2.S(uris2, uri);
                ScanResult result = null;
                try {
                    ImageScanTask task = (ImageScanTask) scanTask;
                    Uri uri2 = (Uri) item;
                    List<Barcode> barcodes = Collections.emptyList();
                    List<Barcode> scanned = barcodes;
                    // A failure inside scan is logged and the image still gets a ScanResult with
                    // an empty list. Only a failure outside it leaves result null, and then the
                    // image is left out.
                    try {
                        scanned = task.scan(uri2);
                    } catch (Throwable e) {
                        Timber.e(e);
                    }
                    result = new ScanResult(uri2, scanned);
                } catch (Exception exception) {
                    Timber.e(exception);
                }
                if (result != null) {
                    scanResults.add(result);
                }
                processing = !scanTask.cancelled.get();
                if (processing) {
                    NotificationCompat.Builder notification = this.notificationBuilder;
                    notification.setProgress(size, uri + 1, false);
                    notificationManager.notify(1000,
                            notification.build());
                }
            }
            scanTask.cancelled.get();
            int titleRes = R.string.scan_cancelled;
            // Read after the loop, so a cancel that arrives after the last image still gives the
            // cancelled title.
            boolean cancelled = this.scanTask.cancelled.get();
            if (!cancelled) {
                titleRes = R.string.scan_completed;
            }
            NotificationCompat.Builder notification = createProgressNotification();
            notification.setContentTitle(getString(titleRes));
            int viewResultsRes = R.string.view_results;
            String viewResults = getString(viewResultsRes);
            Objects.requireNonNull(notification);
            notification.setContentText(viewResults);
            List<ScanResult> scanResults2 = ImageScanResultNavigator.results;
            // Cleared before adding, so the shared list holds only this batch's results.
            scanResults2.clear();
            scanResults2.addAll(scanResults);
            Objects.requireNonNull(ImageScanResultNavigator.INSTANCE);
            Intent data = new Intent(
                    this,
                    ImageScanResultActivity.class
            ).setAction(
                    "view_image_scan_result"
            );
            int flags = Intent.FLAG_ACTIVITY_NEW_TASK;
            // NEW_TASK is needed to start an activity from a service context; CLEAR_TASK clears
            // any existing task before the activity starts.
            flags |= Intent.FLAG_ACTIVITY_CLEAR_TASK;
            Intent resultIntent = data.addFlags(
                    flags
            );
            int code = 0;
            // FLAG_CANCEL_CURRENT cancels any existing PendingIntent for request code 0 before
            // this one is created.
            int flags2 = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            PendingIntent activity = PendingIntent.getActivity(
                    this,
                    code,
                    resultIntent,
                    flags2
            );
            notification.setContentIntent(activity);
            Notification config = notification.build();
            // The same id as the progress updates, so this notification replaces the progress
            // notification.
            notificationManager.notify(1000, config);
        }
    }

    public class ImageScanTask extends BatchProcessor <Uri, ScanResult> {

        /**
         * Returns the detected barcodes in every case; only a non-empty list is saved and
         * broadcast with the "imageScan" tag.
         */
        public final List<Barcode> scan(Uri image) {
            ImageScannerService scannerService = ImageScannerService.this;

            // Marked with SourceType.IMAGE so detections are recorded as coming from an image.
            UriScannableImage uriImage = new UriScannableImage(image, scannerService, SourceType.IMAGE);
            ScannedImage scannedImage = scannerService.barcodeScanner.detect(uriImage);
            List<Barcode> barcodes = scannedImage.barcodes;
            boolean none = barcodes.isEmpty();

            if (none) {
                Object[] log = new Object[1];
                log[0] = image;
                Timber.v("No barcodes found in uri=%s", log);
            } else {
                ImageSaveListener listener = ImageScannerService.this.resultStore;
                listener.saveAlways(scannedImage);
                BarcodeUtils.broadcastScans(scannedImage.barcodes, "imageScan", ImageScannerService.this.getApplicationContext());
            }

            return scannedImage.barcodes;
        }
    }
}
