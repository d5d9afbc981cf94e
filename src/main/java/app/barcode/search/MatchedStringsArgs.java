/*
 * Arguments for the matched-strings screen: a barcode id, the search query and its matched
 * strings. They are packed into a Bundle under the param_ keys that MatchedStringsArgsReader reads
 * back.
 */
package app.barcode.search;

import android.os.Bundle;
import android.os.Parcelable;

import app.intent4.IntentLauncherBase;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MatchedStringsArgs extends IntentLauncherBase {

	public final List<String> matchedStrings = new ArrayList<>();

	public final long barcodeId;

	public final String query;

	public MatchedStringsArgs(final long barcodeId, final String query, final Collection<String> matchedStrings) {

		this.barcodeId = barcodeId;
		this.query = query;
		// The strings are copied into the object's own list, so later changes to the caller's
		// collection do not reach these args; a null collection throws.
		this.matchedStrings.addAll(matchedStrings);
	}

	@Override
	public Bundle getExtras() {

		final Bundle bundle = new Bundle();
		bundle.putString("param_query", this.query);
		bundle.putLong("param_barcode_id", this.barcodeId);
		final Parcelable wrapped = Parcels.wrap(this.matchedStrings);
		bundle.putParcelable("param_matched_strings", wrapped);
		return bundle;
	}
}
