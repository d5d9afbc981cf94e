package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Callable;

/**
 * Sets or clears the favourite flag of the given barcodes and then reloads the screen state.
 */
public final class RemoveBarcodesTask implements Callable {
    public final BarcodeHistoryViewModel viewModel;
    public final Collection barcodes;
    public final boolean keepFilters;

    public RemoveBarcodesTask(final BarcodeHistoryViewModel viewModel, final Collection barcodes,
                              final boolean keepFilters) {
        this.viewModel = viewModel;
        this.barcodes = barcodes;
        this.keepFilters = keepFilters;
    }

    @Override
    public final Object call() {
        final BarcodeHistoryViewModel viewModel = this.viewModel;
        final Collection barcodes = this.barcodes;
        final boolean keepFilters = this.keepFilters;
        // The barcodes are copied first, so the repository works on its own list.
        viewModel.historyRepository.setFavorite(new ArrayList(barcodes), keepFilters);
        // Reload must follow the update, or the reloaded items would still show the old favourite
        // flags.
        viewModel.loadState();
        return null;
    }
}
