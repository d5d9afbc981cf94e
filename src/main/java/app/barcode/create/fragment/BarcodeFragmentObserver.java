package app.barcode.create.fragment;

import ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeFragment;

import b.t.s;

/**
 * Hands each non-null binder the fragment. Null values are ignored.
 */
public final class BarcodeFragmentObserver implements s {
    public final UpsertBarcodeFragment fragment;

    public BarcodeFragmentObserver(final UpsertBarcodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(final Object value) {
        final BarcodeFragmentBinder binder = (BarcodeFragmentBinder) value;
        if (binder != null) {
            binder.bindFragment(fragment);
        }
    }

}
