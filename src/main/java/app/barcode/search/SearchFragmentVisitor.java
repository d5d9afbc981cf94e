/*
 * Callback interface for code that acts on a BarcodeSearchFragment.
 */
package app.barcode.search;

import ab.barcodereader.presentation.search.BarcodeSearchFragment;

public interface SearchFragmentVisitor {

	void visitSearchFragment(final BarcodeSearchFragment fragment);
}
