/*
 * Builds a share Intent from the text details of selected barcodes. It looks up the ids in the
 * history repository, formats each barcode with the view model's text formatter, joins the pieces
 * in the order the repository returns them and hands the trimmed text to the intent factory.
 */
package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryViewModel;

import app.barcode.model.Barcode;
import app.format.text.BarcodeTextFormatter;
import app.search.SearchIntentFactory;

import java.util.Collection;
import java.util.concurrent.Callable;

import timber.log.Timber;

public final class ExportTextTask implements Callable {
    public final BarcodeHistoryViewModel viewModel;
    public final Collection barcodes;

    public ExportTextTask(final BarcodeHistoryViewModel viewModel, final Collection barcodes) {
        this.viewModel = viewModel;
        this.barcodes = barcodes;
    }

    @Override
    public final Object call() {

        final BarcodeHistoryViewModel viewModel = this.viewModel;
        final Collection barcodes = this.barcodes;
        final Collection barcodeList = viewModel.historyRepository.getBarcodesByIds(barcodes);
        final SearchIntentFactory intentFactory = viewModel.searchIntentFactory;
        final BarcodeTextFormatter formatter = viewModel.textFormatter;
        final StringBuilder builder = new StringBuilder();
        for (Barcode barcode : (Collection<Barcode>) barcodeList) {
            // Barcodes that fail to format are logged and skipped.
            try {
                // Pieces are appended with no separator, so any spacing comes from the formatter;
                // for example, "A" plus newline and "B" plus newline become "A", newline, "B" once
                // the trailing newline is trimmed.
                builder.append(formatter.buildDetailsText(barcode));
            } catch (Throwable e) {
                Timber.e(e);
            }
        }
        // An empty id list, or one where every barcode fails to format, still yields an intent
        // built from an empty string.
        return intentFactory.buildShareIntent(builder.toString().trim());
    }
}
