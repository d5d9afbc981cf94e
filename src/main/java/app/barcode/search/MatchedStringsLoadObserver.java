package app.barcode.search;

import ab.barcodereader.R;
import ab.barcodereader.presentation.search.BarcodeMatchedStringsViewModel;

import android.content.Context;

import app.helper.AppHelpers;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Runs once args are read: it publishes them, then starts two background loads, the barcode
 * details and the styled matched-string items.
 */
public final class MatchedStringsLoadObserver implements d.d_2 {

	public final BarcodeMatchedStringsViewModel viewModel;

	@Override
	public final Object a(final d.f_2 task) {

		final BarcodeMatchedStringsViewModel viewModel = this.viewModel;
		Objects.requireNonNull(viewModel);
		final MatchedStringsArgs args = (MatchedStringsArgs) AppHelpers.getTaskResult(task);
		// Published even when null, so the dialog's click listener sees null and opens nothing.
		viewModel.args.postValue(args);
		if (args != null) {
			// Load the barcode details and the highlighted matched strings in the background
			final MatchedStringsLoader callable = new MatchedStringsLoader(viewModel, args);
			final d.f_2 detailsTask = d.f_2.b(callable);
			final BarcodeDetailsObserver observer = new BarcodeDetailsObserver(viewModel);
			final Executor executor = d.f_2.b;
			detailsTask.c(observer, executor, null);
			final Context context = viewModel.context;
			// The primary color is resolved once here and passed in for every item's highlight.
			final int color = androidx.core.content.ContextCompat.getColor(context, R.color.primary);
			final MatchedStringsCountLoader callable2 = new MatchedStringsCountLoader(viewModel, args, color);
			final d.f_2 itemsTask = d.f_2.b(callable2);
			final MatchedStringsListObserver observer2 = new MatchedStringsListObserver(viewModel);
			itemsTask.c(observer2, executor, null);
		}
		return null;
	}

	public MatchedStringsLoadObserver(final BarcodeMatchedStringsViewModel viewModel) {

		this.viewModel = viewModel;
	}
}
