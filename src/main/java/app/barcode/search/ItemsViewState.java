/*
 * View state that carries a list of result rows plus the Banner to bind alongside them. Rendering
 * binds the banner, hides the progress indicator and hands the items to the results presenter.
 */
package app.barcode.search;

import ab.barcodereader.presentation.search.BarcodeSearchFragment;

import c.a.a.item.banner.Banner;
import app.ui.binding.SearchBaseBinding;

import java.util.List;

public class ItemsViewState extends SearchViewState {

	public final Banner emptyState;

	public final List<BarcodeSearchItem> items;

	public ItemsViewState(final List<BarcodeSearchItem> items, final Banner emptyState) {

		this.items = items;
		this.emptyState = emptyState;
	}

	@Override
	public void render(final BarcodeSearchFragment fragment) {

		((SearchBaseBinding) fragment.binding).setViewModel(this.emptyState);
		// 8 == View.GONE
		((SearchBaseBinding) fragment.binding).progress.setVisibility(8);
		fragment.resultsPresenter.submitList(this.items);
	}

	@Override
	public String toString() {

		final e.g.b.a.e_2 helper = e.g.a.d.b.b_2.c1(this);
		// Only the item count is logged, which keeps the output short; items must be non-null or
		// size() throws.
		final int i = this.items.size();
		helper.b("items", i);
		helper.e("emptyState", this.emptyState);
		return helper.toString();
	}
}
