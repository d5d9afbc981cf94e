/*
 * Callback that receives the URL barcode fragment once a contact has been picked.
 */
package app.barcode.create.url.controller;

import ab.barcodereader.barcode.create.upsert.url.UpsertUrlBarcodeFragment;

public interface UrlContactPickCallback {
    void onContactPicked(UpsertUrlBarcodeFragment fragment);
}
