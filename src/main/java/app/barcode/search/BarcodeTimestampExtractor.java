/*
 * Stateless key extractor that maps a BarcodeSearchItem to its barcode's last-updated time in
 * epoch milliseconds, so search items can be ordered by recency.
 */
package app.barcode.search;

import app.barcode.filter.ScanResult;
import app.barcode.model.Barcode;

import java.util.function.ToLongFunction;

public final class BarcodeTimestampExtractor implements ToLongFunction {

	public static final BarcodeTimestampExtractor INSTANCE = new BarcodeTimestampExtractor();

	@Override
	public final long applyAsLong(final Object o) {

		// Any input that is not a BarcodeSearchItem throws ClassCastException.
		final BarcodeSearchItem item = (BarcodeSearchItem) o;
		final ScanResult barcode = item.barcode;
		final Barcode barcode2 = barcode.barcode;
		final long millis = barcode2.getLastUpdated().toInstant().toEpochMilli();
		return millis;
	}
}
