/*
 * Adapts a reader to a Function that runs detect on a fixed image, so Optional.map can call a
 * fallback reader.
 */
package app.barcode2;

import app.scan.save.ScannableImage;
import app.scan.save.ScannedImage;

import java.util.function.Function;

public final
class DetectFunction implements Function<BarcodeReader, ScannedImage> {
    public final ScannableImage image;

    public DetectFunction(ScannableImage image) {
        this.image = image;
    }

    @Override
    public ScannedImage apply(BarcodeReader input) {
        return input.detect(image);
    }
}
