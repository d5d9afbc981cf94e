/*
 * Takes the selectable types out of a view state so the update steps can work on them directly.
 */
package app.barcode.select.format;

import java.util.function.Function;

public final class ViewStateToFormatsMapper implements Function {
    public static final ViewStateToFormatsMapper INSTANCE = new ViewStateToFormatsMapper();

    @Override
    public final Object apply(Object obj) {
        return ((BarcodeFormatViewState) obj).selectableTypes;
    }
}
