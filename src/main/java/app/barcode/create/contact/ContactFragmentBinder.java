/*
 * A one-method interface whose implementors receive an UpsertContactBarcodeFragment to act on.
 */
package app.barcode.create.contact;

import ab.barcodereader.barcode.create.upsert.contact.UpsertContactBarcodeFragment;

public interface ContactFragmentBinder {
    void bindContactFragment(UpsertContactBarcodeFragment fragment);
}
