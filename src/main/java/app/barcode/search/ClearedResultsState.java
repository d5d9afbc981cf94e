/*
 * View state that resets the search screen: it binds a fresh Banner, empties the results list by
 * submitting null, and shows the progress indicator.
 */
package app.barcode.search;

import ab.barcodereader.presentation.search.BarcodeSearchFragment;

import c.a.a.item.banner.Banner;
import app.ui.binding.SearchBaseBinding;

public class ClearedResultsState extends SearchViewState {

	@Override
	public void render(final BarcodeSearchFragment fragment) {

		((SearchBaseBinding) fragment.binding).setViewModel(new Banner());
		fragment.resultsPresenter.submitList(null);
		// 0 == View.VISIBLE
		((SearchBaseBinding) fragment.binding).progress.setVisibility(0);
	}
}
