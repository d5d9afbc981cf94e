/*
 * Base class for search screen states; each subclass renders itself onto the fragment.
 */
package app.barcode.search;

import ab.barcodereader.presentation.search.BarcodeSearchFragment;

public abstract class SearchViewState {

	public abstract void render(final BarcodeSearchFragment fragment);
}
