/*
 * Callable that rebuilds MatchedStringsArgs from a Bundle written by MatchedStringsArgs.getExtras,
 * reading the same three keys so the parsing can run as a task.
 */
package app.barcode.search;

import android.os.Bundle;

import app.helper.AppHelpers;

import java.util.List;
import java.util.concurrent.Callable;

public final class MatchedStringsArgsReader implements Callable {

	public final Bundle bundle;

	@Override
	public final Object call() {

		final Bundle bundle = this.bundle;
		// A missing id reads as 0, which is Bundle.getLong's default.
		final long barcodeId = bundle.getLong("param_barcode_id");
		final String query = bundle.getString("param_query");
		final List matchedStrings = (List) AppHelpers.getParcelable("param_matched_strings", bundle);
		final MatchedStringsArgs args = new MatchedStringsArgs(barcodeId, query, matchedStrings);
		return args;
	}

	public MatchedStringsArgsReader(final Bundle bundle) {

		this.bundle = bundle;
	}
}
