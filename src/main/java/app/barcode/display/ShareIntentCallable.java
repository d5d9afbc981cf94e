/*
 * Builds, on the view model's executor, a send intent that shares the barcode's stored image.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import android.content.Intent;
import android.net.Uri;

import java.util.concurrent.Callable;

public final class ShareIntentCallable implements Callable<Intent> {

    public final DisplayBarcodeViewModel viewModel;
    public final DisplayBarcodeViewState viewState;

    public ShareIntentCallable(
            DisplayBarcodeViewModel viewModel,
            DisplayBarcodeViewState viewState) {
        this.viewModel = viewModel;
        this.viewState = viewState;
    }

    @Override
    public Intent call() {
        Uri uri = viewState.getBarcodeImageUri();
        return new Intent(Intent.ACTION_SEND).setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

}
