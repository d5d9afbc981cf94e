/*
 * Stores a given barcode type as the value of each format it receives; this is the value that
 * DetailsAppender later reads back.
 */
package app.barcode.model;

import app.barcode.content.BarcodeType;
import app.barcode.format2.BarcodeFormat;

import java.util.function.Consumer;

public final class ViewModelConsumer implements Consumer {
    public final BarcodeType viewModel;

    @Override
    public final void accept(final Object object) {
        // The input must be a BarcodeFormat; anything else throws ClassCastException.
        BarcodeFormat format = (BarcodeFormat) object;
        format.setValue(viewModel);
    }

    public ViewModelConsumer(final BarcodeType viewModel) {
        this.viewModel = viewModel;
    }
}
