/*
 * Holds the camera scanner's UI state and turns each incoming MviEvent into work. Most ids run a
 * callable on the executor and pass its result to a handler, while camera frames are analyzed
 * synchronously in the caller's thread. Frame analysis is throttled through the shared
 * CameraFrameProcessor, whose accumulated barcode list is mapped to TemporalBarcode items and
 * written into the state with a plural count label. Two helpers decode integer lists carried by a
 * BundleResultEvent into format enums, and the processor's reader is stopped when the view model
 * is cleared.
 */
package ab.barcodereader.barcode.scanner.camera;

import app.barcode.model.Barcode;
import app.barcode.format2.BarcodeFormat2;
import app.barcode.content.BarcodeType2;
import app.barcode.camera.BarcodeItemMapper;
import app.barcode.camera.BarcodeListCallable;
import app.barcode.camera.CameraErrorForwarder;
import app.barcode.camera.CameraErrorObserver;
import app.barcode.camera.CameraPermissionCallable;
import app.barcode.camera.CameraStateCallable;
import app.barcode.camera.CameraStateSource;
import app.barcode.camera.CameraUiState;
import app.barcode.camera.ProcessorResultHandler;
import app.barcode.camera.ResultForwardHandler;
import app.barcode.camera.ResultHandler;
import app.barcode.camera.ResultPairCallable;
import app.barcode.camera.ToggleFlashStateCallable;
import app.barcode.camera.ToggleCameraFacingCallable;
import app.barcode.camera.TorchStateObserver;
import app.barcode.camera.UpdateStateCallable;
import app.barcode.select.event.BundleResultEvent;
import app.barcode.select.event.DataResultEvent;
import app.barcode.select.event.TripleResultEvent;
import app.temporal.model.TemporalBarcode;

import ab.barcodereader.R;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.camera.core.ImageProxy;

import com.example.android.mvi.base.MviEvent;
import com.example.android.mvi.base.MviViewModel;
import app.task.wrapper.AsyncResult;
import app.ui.text.StringText;

import app.task.lookup.EnumLookup;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import timber.log.Timber;

public class BarcodeScannerCameraViewModel extends MviViewModel<CameraUiState, CameraStateSource> {

    public final CameraFrameProcessor processor;
    /**
     * Used only to load the plural barcode-count string in onEvent.
     */
    @SuppressLint("StaticFieldLeak")
    public final Context context;

    public BarcodeScannerCameraViewModel(CameraFrameProcessor processor, Context context) {
        this.processor = processor;
        this.context = context;
    }

    @Override
    public void onCleared() {
        // Stops the barcode reader here, because the processor's own onDestroy does nothing.
        processor.analyzer.stop();
    }

    @Override
    public void onInit(MviEvent event) {
        // Publishes a fresh default state.
        state.setValue(new CameraUiState());
    }

    @Override
    public void onLoad(MviEvent event) {
        super.onLoad(event);
        AsyncResult
                .runOn(executor, new CameraPermissionCallable(this))
                .map(new TorchStateObserver(this));
    }

    @Override
    public <E extends MviEvent> void onEvent(E event) {
        // Ids 104 and 105 toggle the flash and the camera facing. 103 loads the list. 100, 101 and
        // 102 require BundleResultEvent, DataResultEvent and TripleResultEvent. Unknown ids are
        // ignored.
        super.onEvent(event);
        switch (event.id) {
            case 104:
                AsyncResult
                        .runOn(executor, new ToggleFlashStateCallable(this))
                        .map(new CameraErrorForwarder(this));
                break;
            case 105:
                AsyncResult
                        .runOn(executor, new ToggleCameraFacingCallable(this))
                        .map(new ResultHandler(this));
                break;
            case 103:
                AsyncResult
                        .runOn(executor, new BarcodeListCallable(this))
                        .map(new CameraErrorObserver(this));
                break;
            case 102:
                TripleResultEvent tripleResultEvent = (TripleResultEvent) event;
                AsyncResult
                        .runOn(executor, new CameraStateCallable(this, tripleResultEvent))
                        .map(new ResultForwardHandler(this));
                break;
            case 100:
                BundleResultEvent bundleResultEvent = (BundleResultEvent) event;
                AsyncResult
                        .runOn(executor, new ResultPairCallable(this, bundleResultEvent))
                        .map(new ProcessorResultHandler(this));
                break;
            case 101:
                // Stays empty if processing throws, so a failing frame produces no items and no
                // state change.
                List<Barcode> barcodes = Collections.emptyList();
                DataResultEvent data = (DataResultEvent) event;
                ImageProxy imageProxy = data.data;
                try {
                    // Captured before processing; processFrame returns this same list object with
                    // any new barcodes added to it.
                    List<Barcode> lastBarcodes = processor.barcodes;
                    // Frames are only analyzed once the minimum interval has passed
                    if (System.currentTimeMillis() - processor.lastProcessedTime >= processor.minIntervalMillis) {
                        try {
                            barcodes = processor.processFrame(imageProxy);
                        } finally {
                            // Set in finally, so a frame that throws still starts a new interval
                            // and the next attempt is held off for another 200 ms.
                            processor.lastProcessedTime = System.currentTimeMillis();
                        }
                    } else {
                        // Frames inside the interval are not read at all; the cached list is used
                        // unchanged.
                        barcodes = lastBarcodes;
                    }
                } catch (Throwable e) {
                    // Detection failures are logged and swallowed so the analysis thread keeps
                    // running.
                    Timber.e(e);
                }
                List<TemporalBarcode> items = convertBarcodes(barcodes);
                // Nothing is published until at least one barcode has been seen, so the label
                // keeps its previous text until then.
                if (!items.isEmpty()) {
                    // Changes the current state object in place, or a new one if none is set,
                    // before handing it on.
                    CameraUiState newState = getState();
                    newState.items = items;
                    // The item count both picks the plural form and fills the format argument;
                    // with 3 items the entry for a quantity of 3 is formatted with 3.
                    String quantityString = context.getResources().getQuantityString(R.plurals.number_of_barcodes_found, newState.items.size(), newState.items.size());
                    newState.defaultLabel = new StringText(quantityString);
                    // Runs the update through runOptional, not through the executor used by the
                    // other cases.
                    AsyncResult.runOptional(new UpdateStateCallable(this, newState));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Maps each Barcode with BarcodeItemMapper; the raw List cast adapts the collected list to the
     * TemporalBarcode element type.
     */
    public final List<TemporalBarcode> convertBarcodes(List<Barcode> barcodes) {
        return (List) barcodes
                .stream()
                .map(BarcodeItemMapper.INSTANCE)
                .collect(Collectors.toList());
    }

    /**
     * Falls back to a new default state, not yet published, when the live data holds no value.
     */
    public final CameraUiState getState() {
        return Optional.ofNullable(state.getValue())
                .orElseGet(CameraUiState::new);
    }

    /**
     * Reads the "selected_format_values" integer list and maps each value through
     * BarcodeType2.fromValue; a missing key throws NullPointerException.
     */
    public final List<BarcodeType2> readFormatValues(BundleResultEvent event) {
        return Objects.requireNonNull(event.bundle.getIntegerArrayList("selected_format_values"))
                .stream()
                .map(BarcodeType2::fromValue)
                .collect(Collectors.toList());
    }

    /**
     * Reads a different key, "selected_formats". Values without a matching BarcodeFormat2 are
     * dropped rather than failing, so [1, 999] yields one format if only 1 matches.
     */
    public final List<BarcodeFormat2> readSelectedFormats(BundleResultEvent event) {
        return Objects.requireNonNull(event.bundle.getIntegerArrayList("selected_formats"))
                .stream()
                .map(value -> EnumLookup.findByValue(BarcodeFormat2.values(), value))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .collect(Collectors.toList());
    }
}
