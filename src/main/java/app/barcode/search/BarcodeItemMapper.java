/*
 * Function that converts each ScanResult it is applied to into a BarcodeSearchItem, using the view
 * model's context and the query fixed at construction.
 */
package app.barcode.search;

import ab.barcodereader.presentation.search.BarcodeSearchViewModel;

import app.barcode.filter.ScanResult;

import java.util.function.Function;

import java.util.Objects;

public final class BarcodeItemMapper implements Function {

	public final BarcodeSearchViewModel viewModel;

	public final String query;

	@Override
	public final Object apply(final Object o) {

		final BarcodeSearchViewModel viewModel = this.viewModel;
		final String query = this.query;
		final ScanResult barcode = (ScanResult) o;
		// Both checks fail fast with NullPointerException before any item is built.
		Objects.requireNonNull(viewModel);
		Objects.requireNonNull(barcode);
		final BarcodeSearchItem item = BarcodeSearchItem.createItem(viewModel.context, barcode, query);
		return item;
	}

	public BarcodeItemMapper(final BarcodeSearchViewModel viewModel, final String query) {

		this.viewModel = viewModel;
		this.query = query;
	}
}
