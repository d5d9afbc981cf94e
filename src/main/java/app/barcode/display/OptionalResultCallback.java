package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import d.d_2;
import d.f_2;

import java.util.Optional;

/**
 * Passes the value of result.e() to SharedIntentConsumer only when it is non-null. A null value is
 * skipped silently.
 */
public final class OptionalResultCallback implements d_2 {

    public final DisplayBarcodeViewModel viewModel;

    public OptionalResultCallback(DisplayBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object a(f_2 result) {
        Optional.ofNullable(result.e()).ifPresent(new SharedIntentConsumer(viewModel));
        return null;
    }
}
