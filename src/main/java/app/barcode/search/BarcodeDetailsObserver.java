/*
 * Bolts continuation that takes a loaded Barcode and posts two display values into the
 * matched-strings view model: the icon of the barcode's format and a localized relative time of
 * its last update. It uses postValue, so it can run on a background thread.
 */
package app.barcode.search;

import ab.barcodereader.presentation.search.BarcodeMatchedStringsViewModel;

import android.content.Context;
import android.text.format.DateUtils;

import app.barcode.model.Barcode;
import app.helper.AppHelpers;

import java.util.Objects;

import bolts.Continuation;
import bolts.Task;

public final class BarcodeDetailsObserver implements Continuation {

	public final BarcodeMatchedStringsViewModel viewModel;

	@Override
	public final Object then(final Task task) {

		final BarcodeMatchedStringsViewModel viewModel = this.viewModel;
		Objects.requireNonNull(viewModel);
		final Barcode barcode = (Barcode) AppHelpers.getTaskResult(task);
		// A null result leaves both LiveData values untouched.
		if (barcode != null) {
			viewModel.resultCount.postValue(barcode.format.getValue().getIcon());
			final Context context = viewModel.context;
			final long millis = barcode.getLastUpdated().toInstant().toEpochMilli();
			// The 1000 ms minimum resolution means the elapsed span is reported no finer than
			// seconds.
			final CharSequence relativeDateTimeString = DateUtils.getRelativeDateTimeString(context, millis, 1000L, 524288L, 0);
			viewModel.searchedQuery.postValue(String.valueOf(relativeDateTimeString));
		}
		return null;
	}

	public BarcodeDetailsObserver(final BarcodeMatchedStringsViewModel viewModel) {

		this.viewModel = viewModel;
	}
}
