package app.barcode.display;

import android.content.Intent;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import d.d_2;
import d.f_2;

import java.util.Optional;

/**
 * Passes the value of result.e() to ForwardScanIntentConsumer only when it is non-null. A null value is
 * skipped silently.
 */
public final class OptionalResultCallback implements d_2 {

    public final DisplayBarcodeViewModel viewModel;

    public OptionalResultCallback(DisplayBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object a(f_2 result) {
        Optional.ofNullable((Intent) result.e()).ifPresent(new ForwardScanIntentConsumer(viewModel));
        return null;
    }
}
