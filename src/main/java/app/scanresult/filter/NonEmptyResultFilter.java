/*
 * Matches scan results with at least one barcode, the opposite of EmptyResultFilter, to pick out
 * successful images.
 */
package app.scanresult.filter;

import app.barcode2.ScanResult;

import com.google.common.base.Predicate;

public final class NonEmptyResultFilter implements Predicate<ScanResult> {
    public static final NonEmptyResultFilter INSTANCE = new NonEmptyResultFilter();

    @Override
    public final boolean apply(ScanResult scanResult) {
        return !scanResult.barcodes.isEmpty();
    }
}
