/*
 * Background check of one coordinate text value, producing a localized error string, or null when
 * the value is numeric.
 */
package app.barcode.create.geo;

import ab.barcodereader.R;
import ab.barcodereader.barcode.create.upsert.geo.UpsertGeoBarcodeViewModel;

import java.util.Locale;
import java.util.concurrent.Callable;

public final class CoordinateValidationCallable implements Callable<String> {

    public final UpsertGeoBarcodeViewModel viewModel;

    public final String value;

    public CoordinateValidationCallable(UpsertGeoBarcodeViewModel geoBarcodeViewModel, final String value) {
        this.viewModel = geoBarcodeViewModel;
        this.value = value;
    }

    /**
     * Returns an error message, or null when the value parses as a number.
     */
    @Override
    public String call() {
        // Guava's Doubles.tryParse returns null instead of throwing, so text such as "12a" is
        // rejected here.
        boolean matches = com.google.common.primitives.Doubles.tryParse(value) != null;
        String result = null;
        Double parsed;
        if (matches) {
            try {
                // Reached only after tryParse succeeded; the catch covers any text that
                // Double.parseDouble still refuses.
                parsed = Double.parseDouble(value);
            } catch (NumberFormatException ex) {
                parsed = null;
            }
        } else {
            parsed = null;
        }
        // Example: "abc" gives the error and illegal-value strings followed by abc, in the "%s: %s
        // %s" pattern. No range is checked, so 200 passes.
        return parsed == null
                ? String.format(Locale.getDefault(), "%s: %s %s", viewModel.context.getString(R.string.error),
                viewModel.context.getString(R.string.illegal_val), value) : result;
    }

}
