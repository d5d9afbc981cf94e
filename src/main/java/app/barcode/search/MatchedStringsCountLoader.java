/*
 * Background Callable that works on one MatchedStringsArgs. It posts a pluralized count of the
 * matched strings into the view model's query LiveData and returns the strings mapped to
 * highlighted rows. MatchedStringsLoadObserver starts it, and MatchedStringsListObserver posts the
 * list it returns.
 */
package app.barcode.search;

import ab.barcodereader.R;
import ab.barcodereader.presentation.search.BarcodeMatchedStringsViewModel;

import android.content.res.Resources;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class MatchedStringsCountLoader implements Callable {

	public final BarcodeMatchedStringsViewModel viewModel;

	public final MatchedStringsArgs args;

	public final int color;

	@Override
	public final Object call() {

		final BarcodeMatchedStringsViewModel viewModel = this.viewModel;
		final MatchedStringsArgs args = this.args;
		final int color = this.color;
		Objects.requireNonNull(viewModel);
		// ImmutableList.copyOf takes a snapshot of the strings and throws if any entry is null.
		final List list = com.google.common.collect.ImmutableList.copyOf(args.matchedStrings);
		final int size = list.size();
		final Resources resources = viewModel.context.getResources();
		final Object[] args2 = new Object[1];
		final Integer i = Integer.valueOf(size);
		args2[0] = i;
		// Example: 2 strings selects the plural form for 2, with 2 as its argument.
		final String formatted = resources.getQuantityString(R.plurals.field_count, size, args2);
		viewModel.query.postValue(formatted);
		final String s = args.query;
		return com.google.common.collect.FluentIterable.from(list).transform(new MatchedStringMapper(viewModel, s, color)).toList();
	}

	public MatchedStringsCountLoader(final BarcodeMatchedStringsViewModel viewModel, final MatchedStringsArgs args, final int color) {

		this.viewModel = viewModel;
		this.args = args;
		this.color = color;
	}
}
