package app.barcode.search;

import ab.barcodereader.presentation.search.BarcodeMatchedStringsViewModel;

import app.helper.AppHelpers;

import java.util.List;

/**
 * Stores the item list from MatchedStringsCountLoader in viewModel.items; a null result is stored
 * as null.
 */
public final class MatchedStringsListObserver implements d.d_2 {

	public final BarcodeMatchedStringsViewModel viewModel;

	@Override
	public final Object a(final d.f_2 task) {

		this.viewModel.items.postValue((List) AppHelpers.getTaskResult(task));
		return null;
	}

	public MatchedStringsListObserver(final BarcodeMatchedStringsViewModel viewModel) {

		this.viewModel = viewModel;
	}
}
