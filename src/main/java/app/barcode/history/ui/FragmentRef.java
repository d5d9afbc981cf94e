package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryFragment;

import app.recycler.adapter.listener.AdapterCallback;

/**
 * Gives adapter callbacks access to the fragment.
 */
public final class FragmentRef implements AdapterCallback {
    public final BarcodeHistoryFragment fragment;

    public FragmentRef(final BarcodeHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
