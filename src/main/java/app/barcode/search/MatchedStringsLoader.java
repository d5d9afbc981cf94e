/*
 * Background Callable that fetches the barcode for the args' database id through the view model's
 * parser; BarcodeDetailsObserver consumes the result.
 */
package app.barcode.search;

import ab.barcodereader.presentation.search.BarcodeMatchedStringsViewModel;

import java.util.concurrent.Callable;

public final class MatchedStringsLoader implements Callable {

	public final BarcodeMatchedStringsViewModel viewModel;

	public final MatchedStringsArgs args;

	@Override
	public final Object call() {

		final BarcodeMatchedStringsViewModel viewModel = this.viewModel;
		final MatchedStringsArgs args = this.args;
		final long barcodeId = args.barcodeId;
		// Whatever getBarcode returns becomes the task result, null included.
		return viewModel.parser.getBarcode(barcodeId);
	}

	public MatchedStringsLoader(final BarcodeMatchedStringsViewModel viewModel, final MatchedStringsArgs args) {

		this.viewModel = viewModel;
		this.args = args;
	}
}
