/*
 * Lets the list adapter start a contextual ActionMode by delegating to the activity that hosts the
 * given fragment, so the fragment must be attached when this is called.
 */
package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryFragment;

import android.view.ActionMode;

import app.recycler.adapter.listener.AdapterCallback;

public final class FragmentRef implements AdapterCallback {
    public final BarcodeHistoryFragment fragment;

    public FragmentRef(final BarcodeHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return fragment.requireActivity().startActionMode(callback);
    }
}
