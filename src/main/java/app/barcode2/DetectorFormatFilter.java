/*
 * Keeps a barcode when the detector's config lists no formats or includes the barcode's format;
 * the config is read on each test, so setConfig applies at once.
 */
package app.barcode2;

import app.barcode.model.Barcode;

import java.util.function.Predicate;

public final
class DetectorFormatFilter implements Predicate<Barcode> {
    public final BarcodeDetector detector;

    public DetectorFormatFilter(BarcodeDetector detector) {
        this.detector = detector;
    }

    @Override
    public boolean test(Barcode barcode) {
        return detector.config.formats.isEmpty() || detector.config.formats.contains(barcode.format.getFormat());
    }
}
