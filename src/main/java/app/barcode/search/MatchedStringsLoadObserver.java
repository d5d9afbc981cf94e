/*
 * Continuation that runs once MatchedStringsArgs are available. It publishes the args to the view
 * model and, when they exist, starts two independent background tasks: one loads the barcode for
 * its details, and one builds the count and the highlighted rows. Each task's continuation posts
 * its result as soon as that task finishes, so the two may arrive in either order.
 */
package app.barcode.search;

import ab.barcodereader.R;
import ab.barcodereader.presentation.search.BarcodeMatchedStringsViewModel;

import android.content.Context;

import app.helper.AppHelpers;

import java.util.Objects;

import bolts.Continuation;
import bolts.Task;

public final class MatchedStringsLoadObserver implements Continuation {

	public final BarcodeMatchedStringsViewModel viewModel;

	@Override
	public final Object then(final Task task) {

		final BarcodeMatchedStringsViewModel viewModel = this.viewModel;
		Objects.requireNonNull(viewModel);
		final MatchedStringsArgs args = (MatchedStringsArgs) AppHelpers.getTaskResult(task);
		// Args are posted even when null, so observers of args also see the case where none were
		// loaded.
		viewModel.args.postValue(args);
		if (args != null) {
			// Load the barcode details and the highlighted matched strings in the background
			final MatchedStringsLoader callable = new MatchedStringsLoader(viewModel, args);
			final Task detailsTask = Task.callInBackground(callable);
			final BarcodeDetailsObserver observer = new BarcodeDetailsObserver(viewModel);
			detailsTask.continueWith(observer);
			final Context context = viewModel.context;
			// The primary color is resolved once here and passed to the loader, which uses it to
			// highlight every row.
			final int color = androidx.core.content.ContextCompat.getColor(context, R.color.primary);
			final MatchedStringsCountLoader callable2 = new MatchedStringsCountLoader(viewModel, args, color);
			final Task itemsTask = Task.callInBackground(callable2);
			final MatchedStringsListObserver observer2 = new MatchedStringsListObserver(viewModel);
			itemsTask.continueWith(observer2);
		}
		return null;
	}

	public MatchedStringsLoadObserver(final BarcodeMatchedStringsViewModel viewModel) {

		this.viewModel = viewModel;
	}
}
