/*
 * Single-method contract that receives a BarcodeFilterSortOptionsDialog to work on.
 */
package app.filter;

import ab.barcodereader.presentation.common.filter.BarcodeFilterSortOptionsDialog;

public interface DialogBinder {
    void bind(BarcodeFilterSortOptionsDialog dialog);
}
