package app.barcode.display;

import android.content.Intent;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import bolts.Continuation;
import bolts.Task;

import java.util.Optional;

/**
 * Passes the value of result.getResult() to ForwardScanIntentConsumer only when it is non-null. A null value is
 * skipped silently.
 */
public final class OptionalResultCallback implements Continuation {

    public final DisplayBarcodeViewModel viewModel;

    public OptionalResultCallback(DisplayBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object then(Task result) {
        Optional.ofNullable((Intent) result.getResult()).ifPresent(new ForwardScanIntentConsumer(viewModel));
        return null;
    }
}
