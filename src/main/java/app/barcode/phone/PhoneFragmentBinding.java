/*
 * Callback that receives a phone barcode fragment to bind against.
 */
package app.barcode.phone;

import ab.barcodereader.barcode.create.upsert.phone.UpsertPhoneBarcodeFragment;

public interface PhoneFragmentBinding {
    void bind(UpsertPhoneBarcodeFragment fragment);
}
