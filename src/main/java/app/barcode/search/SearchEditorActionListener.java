/*
 * Keyboard action listener on the search box that starts a search with the box's text when the
 * search action is pressed.
 */
package app.barcode.search;

import ab.barcodereader.presentation.search.BarcodeSearchFragment;
import ab.barcodereader.presentation.search.BarcodeSearchViewModel;

import android.view.KeyEvent;
import android.widget.TextView;

import java.util.Objects;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

	public final BarcodeSearchFragment fragment;

	@Override
	public final boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {

		final BarcodeSearchFragment fragment = this.fragment;
		Objects.requireNonNull(fragment);
		boolean b = false;
		String s;
		// 3 == EditorInfo.IME_ACTION_SEARCH
		if (actionId == 3) {
			b = true;
			// The text is passed untrimmed, unlike the trimmed query that other handlers read from
			// the same field.
			s = v.getText().toString();
			final BarcodeSearchViewModel viewModel = fragment.viewModel;
			viewModel.search(s);
		}
		// Returns true only for the search action, which consumes it; other actions return false
		// and keep their default handling.
		return b;
	}

	public SearchEditorActionListener(final BarcodeSearchFragment fragment) {

		this.fragment = fragment;
	}
}
