/*
 * A single UI change that is applied to the upsert activity when it is observed.
 */
package app.barcode.upsert.listener.action;

import ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivity;

public interface UpsertAction {
    void apply(UpsertBarcodeActivity activity);
}
