/*
 * Child-click handler on a search result row that opens the matched-strings dialog for that row.
 * It captures the trimmed query from the search box, the row's barcode database id and its found
 * strings in a MatchedStringsArgs. That object then shows a new BarcodeMatchedStringsDialog.
 */
package app.barcode.search;

import ab.barcodereader.presentation.search.BarcodeMatchedStringsDialog;
import ab.barcodereader.presentation.search.BarcodeSearchFragment;
import ab.barcodereader.presentation.search.BarcodeSearchViewModel;

import android.view.View;

import app.barcode.filter.ScanResult;
import app.doodle.commons.presentation.recyclerview.adapter.BindingQuickAdapter;
import app.helper.AppHelpers;
import app.ui.binding.SearchBaseBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;
import java.util.Objects;

public final class MatchedStringsItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

	public final BarcodeSearchFragment fragment;

	@Override
	public final void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {

		final BarcodeSearchFragment fragment = this.fragment;
		// The query is read from the edit field at click time, so text the user has edited but not
		// yet searched goes into the dialog.
		final String query = AppHelpers.getTrimmedText(((SearchBaseBinding) fragment.binding).queryEdit);
		final BarcodeSearchViewModel viewModel = fragment.viewModel;
		Objects.requireNonNull(viewModel);
		final BaseQuickAdapter<BarcodeSearchItem, BindingQuickAdapter.BindingViewHolder> quickAdapter2 = fragment.resultsPresenter.adapter;
		Objects.requireNonNull(quickAdapter2);
		// The position from the click indexes the adapter's current data.
		final ScanResult barcode2 = quickAdapter2.getItem(position).barcode;
		final long barcodeId = barcode2.barcode.databaseId;
		final List<String> list = barcode2.getFoundStrings();
		final MatchedStringsArgs matchedStringsArgs = new MatchedStringsArgs(barcodeId, query, list);
		final BarcodeMatchedStringsDialog fragment2 = new BarcodeMatchedStringsDialog();
		final androidx.fragment.app.FragmentManager fragmentManager = fragment.x();
		matchedStringsArgs.showDialog(fragment2, fragmentManager, "show_barcode_matched_strings");
	}

	public MatchedStringsItemClickListener(final BarcodeSearchFragment fragment) {

		this.fragment = fragment;
	}
}
