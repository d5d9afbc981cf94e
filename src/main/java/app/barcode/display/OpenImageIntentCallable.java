/*
 * Builds a view Intent for the barcode's image URI, with an image MIME type and read permission
 * granted on that URI.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import android.content.Intent;
import android.net.Uri;

import java.util.concurrent.Callable;

public final class OpenImageIntentCallable implements Callable<Intent> {

    public final DisplayBarcodeViewModel viewModel;
    public final DisplayBarcodeViewState item;

    public OpenImageIntentCallable(DisplayBarcodeViewModel viewModel, DisplayBarcodeViewState item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public Intent call() {
        // A null URI is not checked here, and the Intent then carries only the MIME type.
        Uri uri = item.getBarcodeImageUri();
        return new Intent("android.intent.action.VIEW").setDataAndType(uri, "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
