/*
 * LiveData observer that hands the general upsert fragment to whichever BarcodeFragmentBinder is
 * posted, such as ShareBarcodeFragmentBinder forwarded by BarcodeResultHandler. Null values are
 * ignored.
 */
package app.barcode.create.fragment;

import ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeFragment;

import androidx.lifecycle.Observer;

public final class BarcodeFragmentObserver implements Observer {
    public final UpsertBarcodeFragment fragment;

    public BarcodeFragmentObserver(final UpsertBarcodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(final Object value) {
        final BarcodeFragmentBinder binder = (BarcodeFragmentBinder) value;
        if (binder != null) {
            binder.bindFragment(fragment);
        }
    }

}
