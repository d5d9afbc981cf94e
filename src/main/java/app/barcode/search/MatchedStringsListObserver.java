/*
 * Bolts continuation that posts the task's result, the list of matched-string rows, into the view
 * model's items LiveData as it is; postValue lets it run on any thread.
 */
package app.barcode.search;

import ab.barcodereader.presentation.search.BarcodeMatchedStringsViewModel;

import app.helper.AppHelpers;

import java.util.List;

import bolts.Continuation;
import bolts.Task;

public final class MatchedStringsListObserver implements Continuation {

	public final BarcodeMatchedStringsViewModel viewModel;

	@Override
	public final Object then(final Task task) {

		this.viewModel.items.postValue((List) AppHelpers.getTaskResult(task));
		return null;
	}

	public MatchedStringsListObserver(final BarcodeMatchedStringsViewModel viewModel) {

		this.viewModel = viewModel;
	}
}
