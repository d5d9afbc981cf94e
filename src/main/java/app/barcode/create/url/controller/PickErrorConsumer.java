/*
 * Shows a failed contact pick as a long snackbar on the URL form. The snackbar has a pick-again
 * action that starts the picker on the host again.
 */
package app.barcode.create.url.controller;

import ab.barcodereader.R;
import ab.barcodereader.barcode.create.upsert.url.UpsertUrlBarcodeFragment;

import app.ui.binding.AbstractMessageFormBinding;

import b.q.b.l_2;

import com.google.android.material.snackbar.Snackbar;

import app.callback.Listener;

public final class PickErrorConsumer implements Listener {

    /**
     * Supplies the snackbar text.
     */
    public final AbsentUrlResult result;
    /**
     * Kept only to build the pick-again listener.
     */
    public final l_2 host;

    public PickErrorConsumer(AbsentUrlResult result, l_2 host) {
        this.result = result;
        this.host = host;
    }

    @Override
    public final void accept(Object o) {
        // The cast assumes ifInstanceOf in AbsentUrlResult calls this only for an
        // UpsertUrlBarcodeFragment.
        UpsertUrlBarcodeFragment fragment = (UpsertUrlBarcodeFragment) o;
        // The snackbar is anchored to the form's scroll view, and LENGTH_LONG keeps it up long
        // enough for the user to tap the action.
        Snackbar snackbar = Snackbar.make(
            AbstractMessageFormBinding.class.cast(fragment.binding).scrollView,
            result.message,
            Snackbar.LENGTH_LONG
        );
        snackbar.setAction(R.string.pick_again, new PickAgainClickListener(host));
        snackbar.show();
    }
}
