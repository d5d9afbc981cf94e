/*
 * Builds the Bundle that opens UpsertBarcodeActivity for an existing barcode. It packs the format
 * type, value type and the two ids into a map that UpsertBarcodeArgs converts with toBundle.
 */
package app.barcode.display;

import ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivity;

import app.barcode.model.Barcode;
import app.barcode.upsert.listener.UpsertBarcodeArgs;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class BarcodeArgsCallable implements Callable<Object> {

    public final Barcode barcode;

    public BarcodeArgsCallable(Barcode barcode) {
        this.barcode = barcode;
    }

    @Override
    public Object call() {
        // Only reads the activity's static field; the value is not used.
        int value = UpsertBarcodeActivity.DEFAULT_VALUE;
        int formatType = barcode.format.getFormat().getValue();
        HashMap<String, Object> args = new HashMap<>();
        args.put("barcodeFormatType", formatType);
        // generateInitialText is stored as a key with an explicit null value, so the bundle holds
        // the key with no initial text.
        args.put("generateInitialText", null);
        args.put("barcodeFormatValueType", barcode.formatValue.getType().getValue().intValue());
        // barcodeId and barcodeFormatValueId pass the stored ids rather than the barcode's
        // content.
        args.put("barcodeId", barcode.databaseId);
        args.put("barcodeFormatValueId", barcode.formatValue.getId());
        return new UpsertBarcodeArgs(args).toBundle();
    }
}
