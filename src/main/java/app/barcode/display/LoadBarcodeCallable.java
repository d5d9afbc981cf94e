/*
 * Reads the required barcodeId from fragment arguments and fetches that barcode through the view
 * model's barcodeHandler. It converts the barcode with fieldMapper and returns the mapped value as
 * the task result.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import android.os.Bundle;

import app.barcode.display.state.BundleState;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class LoadBarcodeCallable implements Callable<Object> {

    public final DisplayBarcodeViewModel viewModel;
    public final BundleState args;

    public LoadBarcodeCallable(DisplayBarcodeViewModel viewModel, BundleState args) {
        this.viewModel = viewModel;
        this.args = args;
    }

    @Override
    public Object call() {
        Bundle bundle = args.bundle;
        HashMap<String, Object> map = new HashMap<>();
        // Setting the class loader lets the Bundle resolve classes known to
        // DisplayBarcodeFragmentArgs when its contents are read.
        bundle.setClassLoader(DisplayBarcodeFragmentArgs.class.getClassLoader());
        // A bundle without barcodeId fails the task with IllegalArgumentException instead of
        // falling back to a default.
        if (!bundle.containsKey("barcodeId")) {
            throw new IllegalArgumentException("Required argument \"barcodeId\" is missing and does not have an android:defaultValue");
        }
        // The id passes through a map keyed by argument name. getLong returns 0 if the key holds a
        // value of another type.
        map.put("barcodeId", bundle.getLong("barcodeId"));
        return viewModel.fieldMapper.create(viewModel.barcodeHandler.getBarcode((Long) map.get("barcodeId")));
    }
}
