/*
 * Converts a selection into a Bundle holding two integer lists: the selected format ids under
 * selected_formats and the selected value type ids under selected_format_values.
 */
package app.barcode.select.format;

import android.os.Bundle;

import java.util.function.Function;

public final class SelectionToBundleMapper implements Function {
    public static final SelectionToBundleMapper INSTANCE = new SelectionToBundleMapper();

    @Override
    public final Object apply(Object obj) {
        SelectableBarcodeFormatValueTypes selectableBarcodeFormatValueTypes = (SelectableBarcodeFormatValueTypes) obj;
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("selected_formats", selectableBarcodeFormatValueTypes.selectedFormatIds());
        bundle.putIntegerArrayList("selected_format_values", selectableBarcodeFormatValueTypes.selectedFormatValueIds());
        return bundle;
    }
}
