/*
 * Row model for one search result. It holds the ScanResult, the result's first matched string with
 * the query highlighted in the primary color, and a pluralized count of matched strings.
 * createItem builds it, and toString reports only the barcode.
 */
package app.barcode.search;

import ab.barcodereader.R;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import app.barcode.filter.ScanResult;
import app.ui.bind.TextSpec;
import app.ui.bind.TextStyles;

public class BarcodeSearchItem {

	public final String countText;

	public final ScanResult barcode;

	public final TextSpec icon;

	public BarcodeSearchItem(final ScanResult barcode, final TextSpec icon, final String countText) {

		this.barcode = barcode;
		this.icon = icon;
		this.countText = countText;
	}

	/**
	 * Requires at least one found string, because get(0) throws on an empty list.
	 */
	public static BarcodeSearchItem createItem(final Context context, final ScanResult barcode2, final String query) {

		// Highlight the query inside the first matched string
		final String first = (String) barcode2.getFoundStrings().get(0);
		final int primary = ContextCompat.getColor(context, R.color.primary);
		final TextSpec highlight = TextStyles.highlight(first, query, primary);
		final Resources resources = context.getResources();
		final int quantity = barcode2.getFoundStrings().size();
		// Example: 3 found strings selects the plural form for 3 and formats it with 3 as the
		// argument.
		final String formatString = resources.getQuantityString(R.plurals.field_count, quantity, Integer.valueOf(quantity));
		final BarcodeSearchItem barcodeItem = new BarcodeSearchItem(barcode2, highlight, formatString);
		return barcodeItem;
	}

	@Override
	public String toString() {

		final e.g.b.a.e_2 helper = e.g.a.d.b.b_2.c1(this);
		helper.e("barcode", this.barcode);
		return helper.toString();
	}
}
