package app.barcode.search;

import ab.barcodereader.presentation.search.BarcodeMatchedStringsDialog;
import ab.barcodereader.presentation.search.BarcodeMatchedStringsViewModel;

import android.view.View;

import app.barcode.display2.BarcodeDisplayRequest;

/**
 * Click handler in the matched-strings dialog that opens the display screen for the dialog's
 * barcode.
 */
public final class MatchedStringsClickListener implements View.OnClickListener {

	public final BarcodeMatchedStringsDialog dialog;

	@Override
	public final void onClick(final View view) {

		final BarcodeMatchedStringsDialog dialog = this.dialog;
		final BarcodeMatchedStringsViewModel viewModel = dialog.viewModel;
		final MatchedStringsArgs args = viewModel.args.getValue();
		// args can hold null, because the load observer publishes the task result as it is; then
		// nothing opens, but the dialog still closes.
		if (args != null) {
			final BarcodeDisplayRequest request = new BarcodeDisplayRequest(args.barcodeId);
			request.startActivity(dialog.requireContext());
		}
		dialog.dismiss();
	}

	public MatchedStringsClickListener(final BarcodeMatchedStringsDialog dialog) {

		this.dialog = dialog;
	}
}
