/*
 * View state that binds the given Banner and hides the progress indicator. It never calls
 * submitList, so the results list already shown stays as it was.
 */
package app.barcode.search;

import ab.barcodereader.presentation.search.BarcodeSearchFragment;

import c.a.a.item.banner.Banner;
import app.ui.binding.SearchBaseBinding;

public class HiddenListState extends SearchViewState {

	public final Banner state;

	public HiddenListState(final Banner state) {

		this.state = state;
	}

	@Override
	public void render(final BarcodeSearchFragment fragment) {

		((SearchBaseBinding) fragment.binding).setViewModel(this.state);
		// 8 == View.GONE
		((SearchBaseBinding) fragment.binding).progress.setVisibility(8);
	}
}
