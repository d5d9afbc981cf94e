/*
 * Matches scan results in which no barcode was found, which is how failed images are picked out.
 */
package app.scanresult.filter;

import app.barcode2.ScanResult;

import com.google.common.base.Predicate;

public final class EmptyResultFilter implements Predicate<ScanResult> {
    /**
     * The filter has no state, so one shared instance serves every caller.
     */
    public static final EmptyResultFilter INSTANCE = new EmptyResultFilter();

    @Override
    public final boolean apply(ScanResult input) {
        return input.barcodes.isEmpty();
    }
}
