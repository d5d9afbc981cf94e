package app.barcode.display;

import android.content.Intent;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import bolts.Continuation;
import bolts.Task;

import java.util.Optional;

/**
 * Hands a non-null result.getResult() to ForwardIntentConsumer. A null value is dropped without any action.
 */
public final class ItemResultCallback implements Continuation {

    public final DisplayBarcodeViewModel viewModel;

    public ItemResultCallback(DisplayBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object then(Task result) {
        Optional.ofNullable((Intent) result.getResult()).ifPresent(new ForwardIntentConsumer(viewModel));
        return null;
    }
}
