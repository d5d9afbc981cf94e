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

import b.j.b.g_2;
import b.j.b.i_2;

import e.g.b.a.f_2;

import java.util.Optional;

import j.b.a.e_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Scans the images named by each intent one at a time, shows progress under notification id 1000,
 * then replaces it with a result notification opening ImageScanResultActivity.
 */
public class ImageScannerService extends InjectableScannerService {

    public static final int DEFAULT_ID = 0;
    public final ImageScanTask scanTask;

    public BarcodeReader barcodeScanner;

    public NotificationManager notificationManager;

    public ContextHolder contextHolder;

    public NotificationChannelFactory channelBuilderFactory;

    public ImageSaveListener resultStore;
    public i_2 notificationBuilder;
    public ImageScannerService() {
        super("image_scanner");
        this.scanTask = new ImageScanTask();
    }

    /**
     * Runs off the posting thread; setting the flag stops the loop before the next image, while an
     * image already being scanned finishes.
     */
    @j.b.a.m(threadMode = ThreadMode.BACKGROUND)
    public void cancelScanLoop(ScannerUtils event) {
        scanTask.cancelled.set(true);
    }

    public final i_2 createProgressNotification() {
        i_2 builder = channelBuilderFactory.createChannel(
                "1001",
                "scan_images_channel"
        );
        Notification notification = builder.r;
        notification.defaults = 4;
        notification.flags |= 1;
        long[] vibration = {0L};
        notification.vibrate = vibration;
        notification.icon = R.mipmap.ic_stat_barcode;
        return builder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.notificationBuilder = createProgressNotification();
        this.notificationBuilder.c(getString(R.string.scanning));

        int receiverFlags;
        receiverFlags = CancelScanningEventReceiver.NO_FLAGS;
        Intent intent = new Intent(
                this,
                CancelScanningEventReceiver.class
        ).setAction(
                "CANCEL_BARCODE_SCAN"
        );

        // The counter is bumped before use, so each creation gets a new request code and does not
        // update a PendingIntent that an earlier one still holds.
        ContextHolder.counter++;
        int requestCode = ContextHolder.counter;
        PendingIntent broadcast = PendingIntent.getBroadcast(
                contextHolder.context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        String string = getString(android.R.string.cancel);
        g_2 cancelAction = new g_2(0, string, broadcast);
        Objects.requireNonNull(this.notificationBuilder).b.add(cancelAction);

        // Registers this service as an event bus subscriber
        j.b.a.c_2 eventBus = j.b.a.c_2.b();
        // Subscriber methods are looked up once per class and cached in a shared map; later
        // registrations reuse the cached list.
        Class subscriberClass = getClass();
        j.b.a.p finder = eventBus.l;
        Objects.requireNonNull(finder);
        List<j.b.a.o> subscriberMethods = j.b.a.p.a.get(subscriberClass);
        if (subscriberMethods == null) {
            j.b.a.p.a_2 findState = finder.c();
            findState.e = subscriberClass;
            findState.f = false;
            findState.g = null;
            while (findState.e != null) {
                j.b.a.s.a_2 currentInfo = findState.g;
                j.b.a.s.a_2 superclassInfo;
                if (currentInfo != null && currentInfo.c() != null) {
                    superclassInfo = findState.g.c();
                    if (findState.e != superclassInfo.b()) {
                        superclassInfo = null;
                    }
                } else {
                    superclassInfo = null;
                }
                findState.g = superclassInfo;
                if (superclassInfo != null) {
                    for (j.b.a.o method : superclassInfo.a()) {
                        if (findState.a(method.a, method.c)) {
                            findState.a.add(method);
                        }
                    }
                } else {
                    finder.a(findState);
                }
                findState.c();
            }
            subscriberMethods = finder.b(findState);
            // Registration throws if neither this class nor a superclass has a public @Subscribe
            // method; cancelScanLoop satisfies this.
            if (((ArrayList) subscriberMethods).isEmpty()) {
                throw new e_2("Subscriber " + subscriberClass
                        + " and its super classes have no public methods with the @Subscribe annotation");
            }
            j.b.a.p.a.put(subscriberClass, subscriberMethods);
        }
        // Registration and unregistration both hold the bus lock, so they never interleave.
        synchronized (eventBus) {
            for (j.b.a.o method : subscriberMethods) {
                eventBus.j(this, method);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters this service from the event bus
        j.b.a.c_2 eventBus = j.b.a.c_2.b();
        synchronized (eventBus) {
            List subscribedTypes = eventBus.e_4.get(this);
            if (subscribedTypes != null) {
                for (Class eventType : (List<Class>) subscribedTypes) {
                    List subscriptions = eventBus.d.get(eventType);
                    if (subscriptions != null) {
                        int count = subscriptions.size();
                        // Decrementing index and count after a removal keeps the loop from
                        // skipping the entry that shifts into the freed slot.
                        for (int index = 0; index < count; index++) {
                            j.b.a.q subscription = (j.b.a.q) subscriptions.get(index);
                            if (subscription.a == this) {
                                subscription.c = false;
                                subscriptions.remove(index);
                                index--;
                                count--;
                            }
                        }
                    }
                }
                eventBus.e_4.remove(this);
            } else {
                // Unregistering a service that never registered only logs a warning.
                eventBus.s.a(Level.WARNING,
                        "Subscriber to unregister was not registered before: " + String.valueOf(getClass()));
            }
        }
        // The bus is detached before the scanner stops, so no cancel event reaches the service
        // once it is tearing down.
        barcodeScanner.stop();
        super.onDestroy();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // A null intent or no URIs yields an empty list, which is only logged.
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
            l.a.a_2.d.l("Images were not specified for scan", logArgs);
        } else {
            ImageScanTask scanTask = this.scanTask;
            // Reset per intent, so a cancel from an earlier batch does not stop this one.
            scanTask.cancelled.set(false);
            List<ScanResult> scanResults = new ArrayList<>();
            Iterable<? extends Uri> uris2 = f_2
                    .a(uris)
                    .d(Collections.emptyList());
            int size = e.g.a.d.b.b_2.W0(uris2);
            boolean processing = !scanTask.cancelled.get();
            if (processing) {
                i_2 notification = this.notificationBuilder;
                // Before the first image l is 0; after each image it becomes uri + 1, so for 3
                // images it goes 0, 1, 2, 3 while k stays 3.
                notification.k = size;
                notification.l = 0;
                notification.m = false;
                notificationManager.notify(1000, notification.a());
            }
            // Cancel is checked before each image, not during a scan.
            for (int uri = 0; uri < size && !scanTask.cancelled.get(); uri++) {
                Object item = e.g.a.d.b.b_2.S(uris2, uri);
                ScanResult result = null;
                try {
                    ImageScanTask task = (ImageScanTask) scanTask;
                    Uri uri2 = (Uri) item;
                    List<Barcode> barcodes = Collections.emptyList();
                    List<Barcode> scanned = barcodes;
                    // A scan failure is logged and the image is still recorded, with an empty
                    // barcode list.
                    try {
                        scanned = task.scan(uri2);
                    } catch (Throwable e) {
                        l.a.a_2.d.c(e);
                    }
                    result = new ScanResult(uri2, scanned);
                } catch (Exception exception) {
                    l.a.a_2.d.c(exception);
                }
                if (result != null) {
                    scanResults.add(result);
                }
                // Progress stops updating once cancelled; the final notification replaces the last
                // count.
                processing = !scanTask.cancelled.get();
                if (processing) {
                    i_2 notification = this.notificationBuilder;
                    notification.k = size;
                    notification.l = uri + 1;
                    notification.m = false;
                    notificationManager.notify(1000,
                            notification.a());
                }
            }
            scanTask.cancelled.get();
            int titleRes = R.string.scan_cancelled;
            // The flag is read after the loop, so a cancel arriving after the last image still
            // gives the cancelled title.
            boolean cancelled = this.scanTask.cancelled.get();
            if (!cancelled) {
                titleRes = R.string.scan_completed;
            }
            // The final notification is built from a new builder rather than the progress one.
            this.notificationBuilder = createProgressNotification();
            this.notificationBuilder.c(getString(titleRes));
            i_2 notification = this.notificationBuilder;
            int viewResultsRes = R.string.view_results;
            String viewResults = getString(viewResultsRes);
            Objects.requireNonNull(notification);
            notification.f = i_2.b(viewResults);
            // Results reach the activity through a static list that is replaced wholesale, so a
            // later batch overwrites an earlier one even while its notification is still showing.
            List<ScanResult> scanResults2 = ImageScanResultNavigator.results;
            scanResults2.clear();
            scanResults2.addAll(scanResults);
            Objects.requireNonNull(ImageScanResultNavigator.INSTANCE);
            Intent data = new Intent(
                    this,
                    ImageScanResultActivity.class
            ).setAction(
                    "view_image_scan_result"
            );
            // NEW_TASK is required to start an activity from a service; CLEAR_TASK replaces any
            // task that is already open.
            int flags = Intent.FLAG_ACTIVITY_NEW_TASK;
            flags |= Intent.FLAG_ACTIVITY_CLEAR_TASK;
            Intent resultIntent = data.addFlags(
                    flags
            );
            int code = 0;
            // With a fixed request code 0, CANCEL_CURRENT voids the previous result intent, so
            // only the newest notification opens the activity.
            int flags2 = PendingIntent.FLAG_CANCEL_CURRENT;
            PendingIntent activity = PendingIntent.getActivity(
                    this,
                    code,
                    resultIntent,
                    flags2
            );
            notification = this.notificationBuilder;
            notification.g = activity;
            Notification config = notification.a();
            // Uses the same id 1000 as the progress notification, so it replaces it.
            notificationManager.notify(1000, config);
        }
    }

    /**
     * Scans one URI; found barcodes are saved and broadcast under "imageScan", and an empty result
     * is only logged.
     */
    public class ImageScanTask extends BatchProcessor <Uri, ScanResult> {

        public final List<Barcode> scan(Uri image) {
            ImageScannerService scannerService = ImageScannerService.this;

            UriScannableImage uriImage = new UriScannableImage(image, scannerService, SourceType.IMAGE);
            ScannedImage scannedImage = scannerService.barcodeScanner.detect(uriImage);
            List<Barcode> barcodes = scannedImage.barcodes;
            boolean none = barcodes.isEmpty();

            if (none) {
                Object[] log = new Object[1];
                log[0] = image;
                l.a.a_2.d.k("No barcodes found in uri=%s", log);
            } else {
                ImageSaveListener listener = ImageScannerService.this.resultStore;
                listener.saveAlways(scannedImage);
                BarcodeUtils.broadcastScans(scannedImage.barcodes, "imageScan", ImageScannerService.this.getApplicationContext());
            }

            // Returns the scanner's list in both branches, empty or not.
            return scannedImage.barcodes;
        }
    }
}
