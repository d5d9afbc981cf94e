/*
 * Shows the list of creatable barcode formats as one tab of the chooser. The
 * ChooseBarcodeFormatViewModel is obtained in onCreate and handed to the list base class through
 * getViewModel.
 */
package ab.barcodereader.barcode.create.choose.presentation;

import ab.barcodereader.R;
import app.ui.binding.AbstractRecyclerBinding;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import c.a.a.choice.ListViewModel;

import java.util.Objects;

public class ChooseBarcodeFormatFragment extends Hilt_ChooseBarcodeFormatFragment {

	public ChooseBarcodeFormatViewModel viewModel;


	@Override
	public void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Throws at once if injection, which runs during attach before onCreate, has left this
		// field empty.
		Objects.requireNonNull(viewModelFactory);
		viewModel = new ViewModelProvider(this)
				.get(ChooseBarcodeFormatViewModel.class);
	}

	@Override
	public ListViewModel getViewModel() {

		return viewModel;
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {

		super.onViewCreated(view, savedInstanceState);
		// Both chooser lists inflate the same recyclerview layout, so each gives its recycler its
		// own id to keep the two lists from sharing one view id.
		AbstractRecyclerBinding.class.cast(binding).recyclerView.setId(R.id.choose_barcode_format_list);
	}
}
