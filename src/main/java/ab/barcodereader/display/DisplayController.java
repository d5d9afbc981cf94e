/*
 * Holds a context and turns a barcode into an explicit intent for DisplayBarcodeActivity, carrying
 * only its databaseId.
 */
package ab.barcodereader.display;

import android.content.Context;
import android.content.Intent;

import ab.barcodereader.barcode.ui.DisplayBarcodeActivity;

import app.barcode.model.Barcode;

/**
 * The intent that shows a saved barcode on the details screen.
 */
public class DisplayController {

    private final Context context;

    public DisplayController(Context context) {
        this.context = context;
    }

    public Intent createDetailIntent(Barcode barcode) {
        // The receiving screen must read the id under the same barcodeId key, because the barcode
        // object itself is not passed.
        return new Intent(context, DisplayBarcodeActivity.class)
                .putExtra("barcodeId", barcode.databaseId);
    }
}
