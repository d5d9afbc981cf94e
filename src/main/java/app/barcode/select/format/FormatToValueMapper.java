/*
 * Maps a selectable format to the integer returned by its format's getValue, the id that goes into
 * the result bundle.
 */
package app.barcode.select.format;

import java.util.function.Function;

public final class FormatToValueMapper implements Function {
    public static final FormatToValueMapper INSTANCE = new FormatToValueMapper();

    @Override
    public final Object apply(Object obj) {
        return ((SelectableBarcodeFormatType) obj).formatType.getValue();
    }
}
