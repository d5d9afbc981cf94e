/*
 * Background job that builds a multi-item send Intent carrying the stored image URIs of the given
 * barcodes, which it fetches from the history repository.
 */
package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryViewModel;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

public final class ShareBarcodesTask implements Callable {
    public final BarcodeHistoryViewModel viewModel;
    public final Collection barcodes;

    public ShareBarcodesTask(final BarcodeHistoryViewModel viewModel, final Collection barcodes) {
        this.viewModel = viewModel;
        this.barcodes = barcodes;
    }

    @Override
    public final Object call() {
        final BarcodeHistoryViewModel viewModel = this.viewModel;
        final Collection barcodes = this.barcodes;
        final List uris = viewModel.historyRepository.getImageUris(barcodes);
        return new Intent("android.intent.action.SEND_MULTIPLE").setType("image/*")
                .putExtra("android.intent.extra.STREAM", new ArrayList(uris));
    }
}
