/*
 * LiveData observer that renders each non-null SearchViewState onto the fragment and logs every
 * value at verbose level, nulls included.
 */
package app.barcode.search;

import ab.barcodereader.presentation.search.BarcodeSearchFragment;

import java.util.Objects;

import timber.log.Timber;

import androidx.lifecycle.Observer;

public final class ViewStateObserver implements Observer {

	public final BarcodeSearchFragment fragment;

	@Override
	public final void onChanged(final Object value) {

		final BarcodeSearchFragment fragment = this.fragment;
		final SearchViewState viewState = (SearchViewState) value;
		Objects.requireNonNull(fragment);
		if (viewState != null) {
			viewState.render(fragment);
		}
		Object[] args = {
				viewState
		};
		// Logging comes after rendering and sits outside the null check, so a null state is still
		// recorded.
		Timber.v("viewState=%s", args);
	}

	public ViewStateObserver(final BarcodeSearchFragment fragment) {

		this.fragment = fragment;
	}
}
