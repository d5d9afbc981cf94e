/*
 * View action that opens the barcode filter and sort dialog from a saved Bundle.
 */
package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryFragment;
import ab.barcodereader.presentation.common.filter.BarcodeFilterSortOptionsDialog;

import android.os.Bundle;

import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;
import app.filter.FilterSortState;

public final class ShowFilterDialogAction implements ViewAction {

    public final Bundle args;

    public ShowFilterDialogAction(final Bundle args) {
        this.args = args;
    }

    @Override
    public final void apply(final ViewStateRenderer renderer) {
        final Bundle args = this.args;
        HistoryHost host = (HistoryHost) renderer;
        // The renderer must be the BarcodeHistoryFragment itself, or one of the casts throws.
        final BarcodeHistoryFragment fragment = (BarcodeHistoryFragment) host;

        FilterSortState filterState = FilterSortState.fromBundle(args);
        BarcodeFilterSortOptionsDialog dialog = new BarcodeFilterSortOptionsDialog();
        // The filter state is rebuilt from the Bundle before a new dialog instance is created, and
        // both go to showDialog along with the fixed tag string.
        filterState.showDialog(dialog, fragment.x(), "FILTER_BARCODES_DIALOG_TAG");
    }
}
