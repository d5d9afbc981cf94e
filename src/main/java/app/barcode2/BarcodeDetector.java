/*
 * Base reader that turns a ScannableImage into a ScannedImage by calling the subclass's decode or
 * decodeWithFormat, and it logs any failure instead of throwing. When nothing is found, it hands
 * the same image to the optional fallback reader, and the fallback's whole result replaces the
 * local one, so readers can be chained. detect also drops barcodes that the current config
 * rejects, while scan keeps them. Both end by stamping each barcode with the image's source type.
 */
package app.barcode2;

import app.barcode.model.Barcode;
import app.barcode.format2.BarcodeFormat2;
import app.scan.save.ScannableImage;
import app.scan.save.ScannedImage;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Optional;
import java.util.stream.Collectors;

import java.io.IOException;
import java.util.List;

import timber.log.Timber;

public abstract
class BarcodeDetector implements BarcodeReader {
    /**
     * Reader tried when this one finds no barcodes; null means there is no fallback, and setConfig
     * passes config changes on to it.
     */
    public BarcodeReader fallback;
    public DetectorConfig config;

    public BarcodeDetector(DetectorConfig config) {
        this.config = config;
    }

    public abstract
    List<Barcode> decode(ScannableImage image) throws ChecksumException, FormatException, NotFoundException, IOException;

    public abstract
    List<Barcode> decodeWithFormat(ScannableImage image, BarcodeFormat2 formatType) throws IOException;

    @Override
    public
    ScannedImage scan(ScannableImage scannableImage, BarcodeFormat2 barcodeFormatType) {
        ScannedImage scannedImage = new ScannedImage(scannableImage);

        try {
            List<Barcode> barcodes = decodeWithFormat(scannableImage, barcodeFormatType);
            scannedImage.withBarcodes(barcodes);
        } catch (Throwable throwable) {
            Timber.e(throwable);
        }

        if (scannedImage.barcodes.isEmpty()) {
            scannedImage = getFallback()
                    .map(new ScanFunction(scannableImage, barcodeFormatType))
                    .orElse(scannedImage);
        }
        applyImageMetadata(scannableImage, scannedImage);
        Timber.v("%s: scannableImage=%s barcodeFormatType=%s scannedImage=%s", getClass().getSimpleName(), scannableImage, barcodeFormatType, scannedImage);
        return scannedImage;
    }

    @Override
    public
    ScannedImage detect(ScannableImage scannableImage) {
        ScannedImage scannedImage = new ScannedImage(scannableImage);

        try {
            List<Barcode> barcodes = decode(scannableImage);
            scannedImage.withBarcodes(barcodes);
        } catch (Throwable e) {
            Timber.e(e);
        }

        if (scannedImage.barcodes.isEmpty()) {
            scannedImage = getFallback()
                    .map(new DetectFunction(scannableImage))
                    .orElse(scannedImage);
        }
        // Filtering runs after the fallback, so its barcodes are checked against this detector's
        // config too: if a fallback returns two barcodes and only one has a format in
        // config.formats, one is kept.
        scannedImage.withBarcodes(filterBarcodes(scannedImage));
        // Runs last, so barcodes from the fallback also take this image's source type.
        applyImageMetadata(scannableImage, scannedImage);
        Timber.v("%s: scannableImage=%s barcodes=%s", getClass().getSimpleName(), scannableImage, scannedImage);
        return scannedImage;
    }

    @Override
    public
    void setConfig(DetectorConfig config) {
        this.config = config;
        // Keeps the fallback chain on the same config; a fallback that is itself a BarcodeDetector
        // forwards it further.
        getFallback().ifPresent(new ConfigUpdater(config));
    }

    /**
     * A barcode is kept only if both its format and its content type pass, and an empty collection
     * in the config lets every value through.
     */
    public final
    List<Barcode> filterBarcodes(ScannedImage scannedImage) {
        return scannedImage.barcodes.stream()
                .filter(new DetectorFormatFilter(this))
                .filter(new SecondaryFormatFilter(this))
                .collect(Collectors.toList());
    }

    public
    Optional<BarcodeReader> getFallback() {
        return Optional.ofNullable(fallback);
    }

    public
    void applyImageMetadata(ScannableImage scannableImage, ScannedImage scannedImage) {
        for (Barcode barcode : scannedImage.barcodes) {
            barcode.sourceType = scannableImage.getSourceType();
        }
    }
}
