/*
 * Callback that receives an SMS barcode fragment to bind against.
 */
package app.barcode.sms;

import ab.barcodereader.barcode.create.upsert.sms.UpsertSmsBarcodeFragment;

public interface SmsFragmentBinding {
    void bind(UpsertSmsBarcodeFragment fragment);
}
