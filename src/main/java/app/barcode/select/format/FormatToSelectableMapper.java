/*
 * Wraps a BarcodeFormat2 in a selectable format that starts selected, so
 * SelectableBarcodeFormatType.createAll yields an all-checked list.
 */
package app.barcode.select.format;

import app.barcode.format2.BarcodeFormat2;

import java.util.function.Function;

public final class FormatToSelectableMapper implements Function {
    public static final FormatToSelectableMapper INSTANCE = new FormatToSelectableMapper();

    @Override
    public final Object apply(Object obj) {
        return new SelectableBarcodeFormatType((BarcodeFormat2) obj, true);
    }
}
