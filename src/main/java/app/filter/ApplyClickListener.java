/*
 * Builds a default HistoryFilter on a background thread through Bolts and hands it to
 * PublishResultCallback, which posts it into the view model's sortOptions. The dialog is dismissed
 * at once, without waiting for that result.
 */
package app.filter;

import ab.barcodereader.presentation.common.filter.BarcodeFilterSortOptionsDialog;
import ab.barcodereader.presentation.common.filter.BarcodeFilterSortOptionsViewModel;

import android.view.View;

import app.barcode.history.filter.HistoryFilter;

import java.util.Objects;

import bolts.Task;

public final class ApplyClickListener implements View.OnClickListener {

    public final BarcodeFilterSortOptionsDialog dialog;

    public ApplyClickListener(BarcodeFilterSortOptionsDialog barcodeFilterSortOptionsDialog) {
        this.dialog = barcodeFilterSortOptionsDialog;
    }

    @Override
    public final void onClick(View view) {
        BarcodeFilterSortOptionsDialog fragment = this.dialog;
        BarcodeFilterSortOptionsViewModel viewModel = fragment.viewModel;
        // Fails fast with NullPointerException before any background work if the dialog has no
        // view model.
        Objects.requireNonNull(viewModel);
        Task.callInBackground(HistoryFilter::createDefault).continueWith(new PublishResultCallback(viewModel));
        fragment.dismiss();
    }
}
