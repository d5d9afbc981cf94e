/*
 * Background job that builds a fresh HistoryState from the view model's list loader.
 */
package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryViewModel;

import app.barcode.history.HistoryItemViewHolder;

import java.util.List;
import java.util.concurrent.Callable;

public final class LoadStateTask implements Callable {

    public final BarcodeHistoryViewModel viewModel;

    public LoadStateTask(final BarcodeHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object call() {
        final BarcodeHistoryViewModel viewModel = this.viewModel;
        // The filter is queried before the items load, and its result goes into the state's
        // canShare field.
        final boolean filtered = viewModel.listLoader.filter.isFiltering();
        final List<HistoryItemViewHolder> items = viewModel.listLoader.loadItems();
        // An empty list sets empty to true, and loading is false in every state built here.
        final boolean empty = items.isEmpty();
        final HistoryState state = new HistoryState(false, items, empty, filtered);
        return state;
    }
}
