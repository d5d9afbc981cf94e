/*
 * Continuation that passes a finished task's String result to LabelConsumer. ObserveDecodeConsumer
 * chains it after DecodeBarcodeCallable, so the loaded field text arrives here.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import bolts.Continuation;
import bolts.Task;

import java.util.Optional;

public final class ErrorForwarder implements Continuation {

    public final DisplayBarcodeViewModel viewModel;

    public ErrorForwarder(DisplayBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * A null from decode.getResult() skips LabelConsumer entirely; the method always returns null.
     */
    @Override
    public Object then(Task decode) {
        // A non-null result that is not a String makes this cast throw ClassCastException.
        Optional.ofNullable((String) decode.getResult())
                .ifPresent(new LabelConsumer(viewModel));
        return null;
    }
}
