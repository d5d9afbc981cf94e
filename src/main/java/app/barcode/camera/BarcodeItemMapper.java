package app.barcode.camera;

import app.barcode.model.Barcode;

import app.temporal.model.TemporalBarcode;

import java.util.function.Function;

/**
 * Wraps the barcode into a temporal barcode item.
 */
public final class BarcodeItemMapper implements Function<Barcode, Object> {

    public static final BarcodeItemMapper INSTANCE = new BarcodeItemMapper();

    @Override
    public Object apply(Barcode barcode) {
        // Every barcode is wrapped with true as the second argument; never returns null.
        return new TemporalBarcode(barcode, true);
    }
}
