package app.barcode2;

import app.barcode.model.Barcode;
import app.barcode.model.format.BarcodeFormatType;
import app.scan.save.ScannableImage;

import e.g.a.b.j.j_2;

import java.util.Optional;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Detector backed by a scanner that is created on first use and released in stop().
 */
public
class MlKitDetector extends BarcodeDetector {
    public final Supplier<e.g.e.b.a.b_2> scannerProvider;

    public
    e.g.e.b.a.b_2 scanner;

    public MlKitDetector(DetectorConfig config, Supplier<e.g.e.b.a.b_2> scannerProvider) {
        super(config);
        this.scannerProvider = scannerProvider;
    }

    @Override
    public
    List<Barcode> decodeWithFormat(ScannableImage scannableImage, BarcodeFormatType barcodeFormatType) throws IOException {
        // Only the first input with any barcode is filtered, so the result can be empty even if a
        // later input holds the requested format.
        return decode(scannableImage).stream()
                .filter(new FormatMatchPredicate(barcodeFormatType))
                .collect(Collectors.toList());
    }

    @Override
    public
    List<Barcode> decode(ScannableImage scannableImage) throws IOException {
        List<e.g.e.b.b.a_2> inputImages = scannableImage.decodeBarcodes();
        List<Barcode> barcodes = Collections.emptyList();

        // Stop at the first input image that yields any barcode
        for (e.g.e.b.b.a_2 inputImage : inputImages) {
            barcodes = Collections.emptyList();
            try {
                barcodes = detectInputImage(inputImage);
            } catch (Throwable throwable) {
                // A failing input is logged and the next input is tried.
                l.a.a_2.d.d(throwable, "Detecting barcode failed for input=%s", inputImage);
            }
            if (!barcodes.isEmpty()) {
                break;
            }
        }
        // Empty when there are no inputs or when none of them yields a barcode.
        return barcodes;
    }

    public final
    List<Barcode> detectInputImage(e.g.e.b.b.a_2 inputImage) throws ExecutionException {
        // The scanner is created once and reused until stop() clears it.
        scanner = Optional.ofNullable(scanner).orElseGet(scannerProvider);

        j_2<List<e.g.e.b.a.a_2>> task = scanner.V(inputImage);

        // Block the calling thread until the detection task completes
        try {
            e.g.a.b.c.a_2.i("Must not be called on the main application thread");
            e.g.a.b.c.a_2.k(task, "Task must not be null");
            if (task.j()) {
                e.g.a.b.c.a_2.e0(task);
            } else {
                e.g.a.b.j.n latchListener = new e.g.a.b.j.n(null);
                e.g.a.b.c.a_2.E0(task, latchListener);
                latchListener.a.await();
                e.g.a.b.c.a_2.e0(task);
            }
        } catch (InterruptedException e) {
            // The interrupt flag is set again rather than lost.
            Thread.currentThread().interrupt();
        }

        List<e.g.e.b.a.a_2> result = task.h();
        List<Barcode> barcodes = new ArrayList<>();

        // A barcode that fails to convert is logged and skipped, and the others are kept; empty
        // conversions are dropped.
        for (e.g.e.b.a.a_2 barcode : result) {
            try {
                Barcode.fromScanResult(barcode).ifPresent(barcodes::add);
            } catch (Throwable error) {
                l.a.a_2.d.c(error);
            }
        }
        return barcodes;
    }

    @Override
    public
    void stop() {
        // Nulling the field makes the next detection build a new scanner.
        Optional.ofNullable(scanner).ifPresent(CloseQuietlyConsumer.instance);
        scanner = null;
    }
}
