/*
 * Adapts a reader to a Function so Optional.map can run scan with a fixed image and format;
 * BarcodeDetector uses it to call its fallback.
 */
package app.barcode2;

import app.barcode.format2.BarcodeFormat2;
import app.scan.save.ScannableImage;
import app.scan.save.ScannedImage;

import java.util.function.Function;

public final
class ScanFunction implements Function<BarcodeReader, ScannedImage> {
    public final ScannableImage image;

    public final BarcodeFormat2 formatType;

    public ScanFunction(ScannableImage image, BarcodeFormat2 formatType) {
        this.image = image;
        this.formatType = formatType;
    }

    @Override
    public ScannedImage apply(BarcodeReader input) {
        return input.scan(image, formatType);
    }
}
