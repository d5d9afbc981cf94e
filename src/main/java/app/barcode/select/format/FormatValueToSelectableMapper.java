/*
 * Wraps a BarcodeType2 in a selectable value type that starts selected, so
 * SelectableBarcodeFormatValueType.createAll yields an all-checked list.
 */
package app.barcode.select.format;

import app.barcode.content.BarcodeType2;

import java.util.function.Function;

public final class FormatValueToSelectableMapper implements Function {
    public static final FormatValueToSelectableMapper INSTANCE = new FormatValueToSelectableMapper();

    @Override
    public final Object apply(Object obj) {
        return new SelectableBarcodeFormatValueType((BarcodeType2) obj, true);
    }
}
