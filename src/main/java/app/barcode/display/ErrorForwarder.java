package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import d.d_2;
import d.f_2;

import java.util.Optional;

public final class ErrorForwarder implements d_2 {

    public final DisplayBarcodeViewModel viewModel;

    public ErrorForwarder(DisplayBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * A null from decode.e() skips LabelConsumer entirely; the method always returns null.
     */
    @Override
    public Object a(f_2 decode) {
        Optional.ofNullable((String) decode.e())
                .ifPresent(new LabelConsumer(viewModel));
        return null;
    }
}
