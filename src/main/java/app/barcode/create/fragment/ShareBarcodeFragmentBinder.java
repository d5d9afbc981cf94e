/*
 * Binder that opens the display for a generated barcode. It builds a BarcodeDisplayRequest from
 * the barcode's databaseId and starts it from the given fragment.
 */
package app.barcode.create.fragment;

import ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeFragment;

import app.barcode.model.Barcode;
import app.barcode.display2.BarcodeDisplayRequest;

public class ShareBarcodeFragmentBinder implements BarcodeFragmentBinder {

    /**
     * Barcode returned by the generator; only its databaseId is read.
     */
    public final Barcode source;

    public ShareBarcodeFragmentBinder(final Barcode source) {
        this.source = source;
    }

    @Override
    public void bindFragment(final UpsertBarcodeFragment fragment) {
        (new BarcodeDisplayRequest(this.source.databaseId)).startFromFragment(fragment);
    }
}
