/*
 * Snackbar action that starts the contact picker again on the stored host.
 */
package app.barcode.create.url.controller;

import android.view.View;

import b.q.b.l_2;

import lib.commons.util.contact.picker.ContactPicker;

public final class PickAgainClickListener implements View.OnClickListener {

    public final l_2 host;

    public PickAgainClickListener(l_2 host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // 1223 is the request code of the contact pick
        ContactPicker.INSTANCE.pick(host, 1223);
    }
}
