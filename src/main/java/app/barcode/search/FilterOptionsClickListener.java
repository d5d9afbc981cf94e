/*
 * Click handler that opens the barcode filter and sort options dialog, seeded with the current
 * filter settings of the search view model's repository.
 */
package app.barcode.search;

import ab.barcodereader.presentation.common.filter.BarcodeFilterSortOptionsDialog;
import ab.barcodereader.presentation.search.BarcodeSearchFragment;
import ab.barcodereader.presentation.search.BarcodeSearchViewModel;

import android.view.View;

import app.filter.FilterSortState;
import app.search.filter.ValueSearcher;

public final class FilterOptionsClickListener implements View.OnClickListener {

	public final BarcodeSearchFragment fragment;

	@Override
	public final void onClick(final View view) {

		final BarcodeSearchViewModel viewModel = this.fragment.viewModel;
		// The cast assumes the repository is a ValueSearcher; any other type throws
		// ClassCastException on click.
		final ValueSearcher repository = (ValueSearcher) viewModel.repository;
		final FilterSortState sortState2 = new FilterSortState(repository.settings);
		final androidx.fragment.app.FragmentManager fragmentManager = this.fragment.x();
		// The tag identifies this dialog instance in the fragment manager.
		sortState2.showDialog(new BarcodeFilterSortOptionsDialog(), fragmentManager, "fragment_tag_filter_barcodes");
	}

	public FilterOptionsClickListener(final BarcodeSearchFragment fragment) {

		this.fragment = fragment;
	}
}
