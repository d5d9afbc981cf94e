/*
 * Detector backed by an ML Kit BarcodeScanner. decodeBarcodes expands the image into one or more
 * InputImages, each is sent to the scanner and awaited on the calling thread, and the first image
 * with results ends the loop. The scanner is created lazily from the supplier on first use and
 * released by stop, after which the next detection builds a fresh one. An interrupt while waiting
 * restores the thread's flag, which also ends both loops early.
 */
package app.barcode2;

import app.barcode.model.Barcode;
import app.barcode.format2.BarcodeFormat2;
import app.scan.save.ScannableImage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;

import java.util.Optional;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

import timber.log.Timber;

public
class MlKitDetector extends BarcodeDetector {
    /**
     * Asked for a scanner whenever the cached one is null.
     */
    public final Supplier<BarcodeScanner> scannerProvider;

    public
    BarcodeScanner scanner;

    public MlKitDetector(DetectorConfig config, Supplier<BarcodeScanner> scannerProvider) {
        super(config);
        this.scannerProvider = scannerProvider;
    }

    @Override
    public
    List<Barcode> decodeWithFormat(ScannableImage scannableImage, BarcodeFormat2 barcodeFormatType) throws IOException {
        // Stop at the first input image that yields a barcode of the requested format.
        List<Barcode> barcodes = Collections.emptyList();
        for (InputImage inputImage : scannableImage.decodeBarcodes()) {
            try {
                barcodes = detectInputImage(inputImage).stream()
                        .filter(new FormatMatchPredicate(barcodeFormatType))
                        .collect(Collectors.toList());
            } catch (Throwable throwable) {
                // A failed image is only logged; barcodes still holds the earlier empty result, so
                // the loop moves on to the next image.
                Timber.e(throwable, "Detecting barcode failed for input=%s", inputImage);
            }
            if (!barcodes.isEmpty() || Thread.currentThread().isInterrupted()) {
                break;
            }
        }
        return barcodes;
    }

    @Override
    public
    List<Barcode> decode(ScannableImage scannableImage) throws IOException {
        List<InputImage> inputImages = scannableImage.decodeBarcodes();
        List<Barcode> barcodes = Collections.emptyList();

        // Stop at the first input image that yields any barcode
        for (InputImage inputImage : inputImages) {
            // Reset before each attempt so an image that throws reports an empty list.
            barcodes = Collections.emptyList();
            try {
                barcodes = detectInputImage(inputImage);
            } catch (Throwable throwable) {
                Timber.e(throwable, "Detecting barcode failed for input=%s", inputImage);
            }
            // Also stops once the thread is interrupted and returns whatever the last image gave.
            if (!barcodes.isEmpty() || Thread.currentThread().isInterrupted()) {
                break;
            }
        }
        return barcodes;
    }

    public final
    List<Barcode> detectInputImage(InputImage inputImage) throws ExecutionException {
        // The first call, or the first call after stop, asks scannerProvider for a new scanner.
        scanner = Optional.ofNullable(scanner).orElseGet(scannerProvider);

        Task<List<com.google.mlkit.vision.barcode.Barcode>> task = scanner.process(inputImage);

        // Block the calling thread until the detection task completes
        try {
            // Tasks.await blocks until the task finishes, must not run on the main thread, and
            // throws ExecutionException on failure, which the callers' catch blocks log.
            Tasks.await(task);
        } catch (InterruptedException e) {
            // Sets the interrupt flag again so decode and decodeWithFormat see it and stop
            // looping.
            Thread.currentThread().interrupt();
            return Collections.emptyList();
        }

        List<com.google.mlkit.vision.barcode.Barcode> result = task.getResult();
        List<Barcode> barcodes = new ArrayList<>();

        for (com.google.mlkit.vision.barcode.Barcode barcode : result) {
            try {
                // Results that fromScanResult cannot map are dropped, and one that throws is
                // logged without losing the others.
                Barcode.fromScanResult(barcode).ifPresent(barcodes::add);
            } catch (Throwable error) {
                Timber.e(error);
            }
        }
        return barcodes;
    }

    @Override
    public
    void stop() {
        // Clearing the field after closing makes a later detection create a new scanner.
        Optional.ofNullable(scanner).ifPresent(CloseQuietlyConsumer.instance);
        scanner = null;
    }
}
