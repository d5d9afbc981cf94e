/*
 * Background job that returns the view model's current list filter, converted with toBundle and
 * read from the list loader when call runs.
 */
package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryViewModel;

import java.util.concurrent.Callable;

public final class TotalCountTask implements Callable {

    public final BarcodeHistoryViewModel viewModel;

    public TotalCountTask(final BarcodeHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object call() {
        return viewModel.listLoader.filter.toBundle();
    }
}
