/*
 * Maps a selectable value type to the integer returned by getValue, used to fill the list of
 * selected value ids.
 */
package app.barcode.select.format;

import java.util.function.Function;

public final class FormatValueToValueMapper implements Function {
    public static final FormatValueToValueMapper INSTANCE = new FormatValueToValueMapper();

    @Override
    public final Object apply(Object obj) {
        return ((SelectableBarcodeFormatValueType) obj).formatValueType.getValue();
    }
}
