package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import android.content.Intent;

import d.d_2;
import d.f_2;

import java.util.Optional;

public final class ResultForwarder implements d_2 {

    public final DisplayBarcodeViewModel viewModel;

    public ResultForwarder(DisplayBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * When openImage.e() is null no IntentConsumer runs; the method always returns null.
     */
    @Override
    public Object a(f_2 openImage) {
        Optional.ofNullable((Intent) openImage.e())
                .ifPresent(new IntentConsumer(viewModel));
        return null;
    }
}
