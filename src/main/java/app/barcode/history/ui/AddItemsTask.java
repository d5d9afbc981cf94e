/*
 * Runs as a background job that deletes a set of history entries through the view model's deleter
 * and reports success as Boolean.TRUE.
 */
package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryViewModel;

import app.history.request.IdsFlagRequest;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Deletes every listed id, with its stored image when the request's flag is set.
 */
public final class AddItemsTask implements Callable {
    public final BarcodeHistoryViewModel viewModel;
    public final IdsFlagRequest request;

    public AddItemsTask(final BarcodeHistoryViewModel viewModel, final IdsFlagRequest request) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final Object call() {
        final BarcodeHistoryViewModel viewModel = this.viewModel;
        final IdsFlagRequest request = this.request;
        // The request's ids are copied into a fresh list, so the deleter receives an ArrayList
        // whatever collection type the request holds.
        ArrayList keyList = new ArrayList<>(request.ids);
        viewModel.deleter.deleteBarcodes(keyList, request.enabled);
        return Boolean.TRUE;
    }
}
