package app.barcode.display;

import android.content.Intent;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import d.d_2;
import d.f_2;

import java.util.Optional;

/**
 * Hands a non-null result.e() to ForwardIntentConsumer. A null value is dropped without any action.
 */
public final class ItemResultCallback implements d_2 {

    public final DisplayBarcodeViewModel viewModel;

    public ItemResultCallback(DisplayBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object a(f_2 result) {
        Optional.ofNullable((Intent) result.e()).ifPresent(new ForwardIntentConsumer(viewModel));
        return null;
    }
}
