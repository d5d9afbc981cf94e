/*
 * Fragment action for a picked contact that has no URL. When the host is an
 * UpsertUrlBarcodeFragment, it hands the message to a PickErrorConsumer, which also receives the
 * host for a pick-again action.
 */
package app.barcode.create.url.controller;

import ab.barcodereader.barcode.create.upsert.url.UpsertUrlBarcodeFragment;

import androidx.fragment.app.Fragment;

import b.q.b.l_2;

import app.helper.AppHelpers;
import app.lifecycle.FragmentAction;

public class AbsentUrlResult implements FragmentAction {

    /**
     * Text shown to the user, already formatted with the contact name by ContactResultCallable.
     */
    public final CharSequence message;

    public AbsentUrlResult(CharSequence message) {
        this.message = message;
    }

    @Override
    public void perform(Fragment host) {
        AppHelpers.ifInstanceOf(
            host, UpsertUrlBarcodeFragment.class, new PickErrorConsumer(this, (l_2) host)
        );
    }
}
