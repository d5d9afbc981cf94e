package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import android.os.Bundle;

import d.d_2;
import d.f_2;

import java.util.Optional;

public final class DismissForwarder implements d_2 {

    public final DisplayBarcodeViewModel viewModel;

    public DismissForwarder(DisplayBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * A null from args.e() means ForwardBundleConsumer never runs; the method always returns null.
     */
    @Override
    public Object a(f_2 args) {
        Optional.ofNullable((Bundle) args.e())
                .ifPresent(new ForwardBundleConsumer(viewModel));
        return null;
    }
}
