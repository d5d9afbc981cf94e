/*
 * Callback interface for code that acts on a BarcodeMatchedStringsDialog.
 */
package app.barcode.search;

import ab.barcodereader.presentation.search.BarcodeMatchedStringsDialog;

public interface MatchedStringsDialogVisitor {

	void visitMatchedStringsDialog(final BarcodeMatchedStringsDialog dialog);
}
