/*
 * A one-method interface whose implementors act on an UpsertBarcodeFragment.
 */
package app.barcode.create.fragment;

import ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeFragment;

public interface BarcodeFragmentBinder {
    void bindFragment(UpsertBarcodeFragment fragment);
}
