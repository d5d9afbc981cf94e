/*
 * Row click handler on the search results that opens the barcode display screen for the tapped
 * row's barcode database id, started from the search fragment.
 */
package app.barcode.search;

import ab.barcodereader.presentation.search.BarcodeSearchFragment;
import ab.barcodereader.presentation.search.BarcodeSearchViewModel;

import android.view.View;

import app.barcode.display2.BarcodeDisplayRequest;
import app.doodle.commons.presentation.recyclerview.adapter.BindingQuickAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Objects;

public final class SearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {

	public final BarcodeSearchFragment fragment;

	@Override
	public final void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {

		final BarcodeSearchFragment fragment = this.fragment;
		final BaseQuickAdapter<BarcodeSearchItem, BindingQuickAdapter.BindingViewHolder> quickAdapter2 = fragment.resultsPresenter.adapter;
		Objects.requireNonNull(quickAdapter2);
		// The position from the click indexes the adapter's current data; the row's ScanResult
		// wraps the Barcode whose databaseId is used below.
		final BarcodeSearchItem item = quickAdapter2.getItem(position);
		final BarcodeSearchViewModel viewModel = fragment.viewModel;
		Objects.requireNonNull(viewModel);
		final BarcodeDisplayRequest request = new BarcodeDisplayRequest(item.barcode.barcode.databaseId);
		// The activity is started from the fragment rather than from a bare Context, unlike
		// MatchedStringsClickListener.
		request.startFromFragment(fragment);
	}

	public SearchItemClickListener(final BarcodeSearchFragment fragment) {

		this.fragment = fragment;
	}
}
