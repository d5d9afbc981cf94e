/*
 * Callback that receives a text barcode fragment to bind against.
 */
package app.barcode.text;

import ab.barcodereader.barcode.create.upsert.text.UpsertTextBarcodeFragment;

public interface TextFragmentBinding {
    void bind(UpsertTextBarcodeFragment fragment);
}
