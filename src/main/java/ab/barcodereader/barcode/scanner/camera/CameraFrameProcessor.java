/*
 * Detects barcodes in a camera frame and keeps a running, de-duplicated list of every barcode
 * found while the object lives. processFrame converts the frame, runs the reader and keeps only
 * barcodes whose value is not already stored. When something new turns up, it saves the frame,
 * beeps and vibrates on the executor, appends, re-sorts newest first and broadcasts the new finds.
 * The view model reads lastProcessedTime and minIntervalMillis to throttle calls and puts the
 * returned shared list into its state. The lifecycle callbacks only defer to the interface
 * defaults.
 */
package ab.barcodereader.barcode.scanner.camera;

import app.barcode.BarcodeUtils;
import app.barcode.model.Barcode;
import app.scan.save.CameraScannableImage;
import app.scan.save.ConverterHolder;
import app.scan.save.ImageSaveListener;
import app.scan.save.ScannedImage;
import app.barcode2.BarcodeReader;
import app.barcode.camera.BarcodeValueMapper;
import app.barcode.camera.BeepOnScanCallable;
import app.barcode.camera.NotInCollectionPredicate;
import app.barcode.camera.VibrateCallable;
import app.helper.AppHelpers;
import app.settings.SettingsReader;

import android.content.Context;

import androidx.camera.core.ImageProxy;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import e.b.a.b.g.lifecycle.LifecycleListener;
import e.b.a.b.g.activity.ActivityProvider;
import app.task.wrapper.AsyncResult;

import app.haptics.VibratorHelper;

import tasks.TaskExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public class CameraFrameProcessor implements LifecycleListener {

    public final Context context;
    public final ImageSaveListener resultHandler;
    public final BarcodeReader analyzer;
    public final SettingsReader cameraInfo;
    public final VibratorHelper settings;
    public final ConverterHolder cameraConfig;
    /**
     * Grows across frames and is never cleared here; processFrame returns this same instance.
     */
    public final List<Barcode> barcodes = new ArrayList<>();
    /**
     * Starts at construction time, so the view model processes no frame until 200 ms after that.
     */
    public long lastProcessedTime = System.currentTimeMillis();
    /**
     * Equals 200, because converting milliseconds to milliseconds leaves the value unchanged.
     */
    public final long minIntervalMillis = TimeUnit.MILLISECONDS.toMillis(200);
    /**
     * Runs the beep and vibration tasks so they do not block frame processing.
     */
    public Executor executor = TaskExecutor.DEFAULT;

    public CameraFrameProcessor(
            BarcodeReader analyzer,
            ImageSaveListener resultHandler,
            SettingsReader cameraInfo,
            VibratorHelper settings,
            Context context,
            ConverterHolder cameraConfig){
        this.analyzer = analyzer;
        this.resultHandler = resultHandler;
        this.cameraInfo = cameraInfo;
        this.settings = settings;
        this.context = context;
        this.cameraConfig = cameraConfig;
    }

    public final List<Barcode> processFrame(ImageProxy imageProxy) {
        CameraScannableImage image = new CameraScannableImage(imageProxy, cameraConfig.converter);
        ScannedImage scannedImage = analyzer.detect(image);
        // Compares against values already stored, so a barcode seen in an earlier frame is not
        // reported again.
        List<Barcode> barcodes = filterNewBarcodes(scannedImage);
        scannedImage.withBarcodes(barcodes);
        if(!barcodes.isEmpty()){
            // Only frames with at least one new barcode are saved, together with the capture-frame
            // setting.
            resultHandler.save(scannedImage, cameraInfo.isCaptureFrameEnabled());
            AsyncResult.runOn(executor, new BeepOnScanCallable(this));
            AsyncResult.runOn(executor, new VibrateCallable(this));
            this.barcodes.addAll(barcodes);
            // Sorted after appending, so the newest lastUpdated comes first across old and new
            // entries.
            sortBarcodes();
            // Broadcasts only this frame's new barcodes, tagged with the source "camera".
            BarcodeUtils.broadcastScans(barcodes, "camera", context);
        }
        // Returns the whole accumulated list, not just this frame's finds.
        return this.barcodes;
    }

    public final List<Barcode> filterNewBarcodes(ScannedImage scannedImage) {
        Set<String> existing = getExistingValues();
        return scannedImage.barcodes
                .stream()
                .filter(new NotInCollectionPredicate(existing))
                .collect(Collectors.toList());
    }

    /**
     * Collects the non-blank values of stored barcodes into a set for membership checks.
     */
    public final Set<String> getExistingValues() {
        return barcodes
                .stream()
                .map(BarcodeValueMapper.INSTANCE)
                .filter(AppHelpers::isNotBlank)
                .collect(Collectors.toSet());
    }

    public final void sortBarcodes() {
        // Sorts in descending order of getLastUpdated; for example, times 5, 9, 7 become 9, 7, 5.
        Collections.sort(barcodes, Comparator.comparing(Barcode::getLastUpdated).reversed());
    }

    @Override
    public void register(ActivityProvider activityProvider) {
        LifecycleListener.super.register(activityProvider);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleListener.super.onCreate();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        LifecycleListener.super.onAnyEvent();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleListener.super.onPause();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleListener.super.onResume();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleListener.super.onStart();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleListener.super.onStop();
    }
}
