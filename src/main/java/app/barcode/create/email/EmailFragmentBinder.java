/*
 * A one-method interface whose implementors receive an UpsertEmailBarcodeFragment to act on.
 */
package app.barcode.create.email;

import ab.barcodereader.barcode.create.upsert.email.UpsertEmailBarcodeFragment;

public interface EmailFragmentBinder {
    void bindEmailFragment(UpsertEmailBarcodeFragment fragment);
}
