/*
 * Guava Function that turns each matched string into a list row through the view model's
 * createItem, passing along the query and highlight color fixed at construction.
 */
package app.barcode.search;

import ab.barcodereader.presentation.search.BarcodeMatchedStringsViewModel;

import com.google.common.base.Function;

public final class MatchedStringMapper implements Function {

	public final BarcodeMatchedStringsViewModel viewModel;

	public final String query;

	public final int color;

	@Override
	public final Object apply(final Object o) {

		final BarcodeMatchedStringsViewModel viewModel = this.viewModel;
		final String query = this.query;
		final int color = this.color;
		// Input must be a String, otherwise ClassCastException.
		return viewModel.createItem((String) o, query, color);
	}

	public MatchedStringMapper(final BarcodeMatchedStringsViewModel viewModel, final String query, final int color) {

		this.viewModel = viewModel;
		this.query = query;
		this.color = color;
	}
}
