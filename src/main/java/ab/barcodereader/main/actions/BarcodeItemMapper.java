/*
 * Stateless Function that wraps each Barcode in a TemporalBarcode with its boolean flag set to
 * true. INSTANCE is shared because the mapper holds no state.
 */
package ab.barcodereader.main.actions;

import app.barcode.model.Barcode;
import app.temporal.model.TemporalBarcode;

import java.util.function.Function;

public final class BarcodeItemMapper implements Function<Barcode, TemporalBarcode> {
    public static final BarcodeItemMapper INSTANCE = new BarcodeItemMapper();

    @Override
    public TemporalBarcode apply(final Barcode barcode) {
        return new TemporalBarcode(barcode, true);
    }
}
