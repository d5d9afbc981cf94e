/*
 * LiveData observer for filter changes. Each non-null HistoryFilter becomes the repository's
 * settings, and the search reruns with the current trimmed text of the query box.
 */
package app.barcode.search;

import ab.barcodereader.presentation.search.BarcodeSearchFragment;
import ab.barcodereader.presentation.search.BarcodeSearchViewModel;

import app.barcode.history.filter.HistoryFilter;
import app.helper.AppHelpers;
import app.search.filter.ValueSearcher;
import app.ui.binding.SearchBaseBinding;

import java.util.Objects;

import androidx.lifecycle.Observer;

public final class SearchResultObserver implements Observer {

	public final BarcodeSearchFragment fragment;

	@Override
	public final void onChanged(final Object o) {

		final BarcodeSearchFragment fragment = this.fragment;
		final HistoryFilter filter = (HistoryFilter) o;
		Objects.requireNonNull(fragment);
		// Null values are ignored, so posting null never triggers a search.
		if (filter != null) {
			final BarcodeSearchViewModel viewModel = fragment.viewModel;
			// The query is read from the field now, so a filter change keeps whatever text the
			// user currently has.
			final String trimmedText = AppHelpers.getTrimmedText(((SearchBaseBinding) fragment.binding).queryEdit);
			final ValueSearcher repository = (ValueSearcher) viewModel.repository;
			repository.settings = filter;
			viewModel.search(trimmedText);
		}
	}

	public SearchResultObserver(final BarcodeSearchFragment fragment) {

		this.fragment = fragment;
	}
}
