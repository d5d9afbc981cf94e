package app.barcode.select.format;

import app.barcode.model.format.BarcodeFormat;

import java.util.function.Function;

public final class FormatToSelectableMapper implements Function {
    public static final FormatToSelectableMapper INSTANCE = new FormatToSelectableMapper();

    @Override
    public final Object apply(Object obj) {
        // New entries start selected, so by default every format is enabled.
        return new SelectableBarcodeFormatType((BarcodeFormat) obj, true);
    }
}
