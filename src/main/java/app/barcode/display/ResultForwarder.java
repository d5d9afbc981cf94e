/*
 * Continuation that hands the Intent produced by an earlier task to IntentConsumer along with the
 * view model.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import android.content.Intent;

import bolts.Continuation;
import bolts.Task;

import java.util.Optional;

public final class ResultForwarder implements Continuation {

    public final DisplayBarcodeViewModel viewModel;

    public ResultForwarder(DisplayBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * When openImage.getResult() is null no IntentConsumer runs; the method always returns null.
     */
    @Override
    public Object then(Task openImage) {
        // The cast throws ClassCastException when the earlier task produced a non-null value that
        // is not an Intent.
        Optional.ofNullable((Intent) openImage.getResult())
                .ifPresent(new IntentConsumer(viewModel));
        return null;
    }
}
