/*
 * Keeps a barcode when the configured content types are empty or contain its formatValue type,
 * read from the config on each test.
 */
package app.barcode2;

import app.barcode.model.Barcode;

import java.util.function.Predicate;

public final
class SecondaryFormatFilter implements Predicate<Barcode> {
    public final BarcodeDetector detector;

    public SecondaryFormatFilter(BarcodeDetector detector) {
        this.detector = detector;
    }

    @Override
    public boolean test(Barcode barcode) {
        return detector.config.contentTypes.isEmpty() || detector.config.contentTypes.contains(barcode.formatValue.getType());
    }
}
