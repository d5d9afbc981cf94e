/*
 * Continuation that hands the Bundle produced by an earlier task to ForwardBundleConsumer along
 * with the view model. ObserveBarcodeConsumer chains it after BarcodeArgsCallable.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import android.os.Bundle;

import bolts.Continuation;
import bolts.Task;

import java.util.Optional;

public final class DismissForwarder implements Continuation {

    public final DisplayBarcodeViewModel viewModel;

    public DismissForwarder(DisplayBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * A null from args.getResult() means ForwardBundleConsumer never runs; the method always returns null.
     */
    @Override
    public Object then(Task args) {
        // The cast throws ClassCastException if the earlier task produced a non-null value that is
        // not a Bundle.
        Optional.ofNullable((Bundle) args.getResult())
                .ifPresent(new ForwardBundleConsumer(viewModel));
        return null;
    }
}
