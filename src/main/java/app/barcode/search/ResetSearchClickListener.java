/*
 * Click handler that replaces the repository's filter settings with HistoryFilter.createDefault
 * and reruns the search with the query captured at construction.
 */
package app.barcode.search;

import ab.barcodereader.presentation.search.BarcodeSearchViewModel;

import android.view.View;

import app.barcode.history.filter.HistoryFilter;
import app.search.filter.ValueSearcher;

import java.util.Objects;

public final class ResetSearchClickListener implements View.OnClickListener {

	public final BarcodeSearchViewModel viewModel;

	public final String query;

	@Override
	public final void onClick(final View view) {

		final BarcodeSearchViewModel viewModel = this.viewModel;
		final String query = this.query;
		Objects.requireNonNull(viewModel);
		final HistoryFilter filter2 = HistoryFilter.createDefault();
		final ValueSearcher repository = (ValueSearcher) viewModel.repository;
		// Setting the filter and then calling search follows the same two-step order that
		// SearchResultObserver uses for a changed filter.
		repository.settings = filter2;
		viewModel.search(query);
	}

	public ResetSearchClickListener(final BarcodeSearchViewModel viewModel, final String query) {

		this.viewModel = viewModel;
		this.query = query;
	}
}
