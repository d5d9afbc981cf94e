/*
 * Callback contract for handing a BarcodeHistoryFragment to an implementer.
 */
package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryFragment;

public interface FragmentBinder {
    void bindFragment(BarcodeHistoryFragment fragment);
}
