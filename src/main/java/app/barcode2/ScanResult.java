/*
 * Immutable pairing of an image Uri with the barcodes found in it; the list reference is kept as
 * given.
 */
package app.barcode2;

import android.net.Uri;

import app.barcode.model.Barcode;

import java.util.List;

public
class ScanResult {
    public final Uri uri;

    public final List<Barcode> barcodes;

    public
    ScanResult(Uri uri, List<Barcode> barcodes) {
        this.uri = uri;
        this.barcodes = barcodes;
    }
}
