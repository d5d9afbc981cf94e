/*
 * Callback that receives the Wi-Fi barcode fragment.
 */
package app.barcode.create.wifi.controller;

import ab.barcodereader.barcode.create.upsert.wifi.UpsertWifiBarcodeFragment;

public interface WifiFragmentCallback {
    void onWifiFragment(UpsertWifiBarcodeFragment fragment);
}
