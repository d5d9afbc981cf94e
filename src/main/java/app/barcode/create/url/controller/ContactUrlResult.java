/*
 * Fragment action that fills the URL form with a link and its name. ContactResultCallable builds
 * it from a picked contact, and StoreLinkCallable builds it from an app item. It acts only when
 * the host is an UpsertUrlBarcodeFragment.
 */
package app.barcode.create.url.controller;

import ab.barcodereader.barcode.create.upsert.url.UpsertUrlBarcodeFragment;

import androidx.fragment.app.Fragment;

import b.q.b.l_2;

import app.helper.AppHelpers;
import app.lifecycle.FragmentAction;

public class ContactUrlResult implements FragmentAction {

    public final String url;
    /**
     * CharSequence, because it takes either a contact name or an app label.
     */
    public final CharSequence name;

    public ContactUrlResult(String url, CharSequence name) {
        this.url = url;
        this.name = name;
    }

    @Override
    public void perform(Fragment host) {
        AppHelpers.ifInstanceOf(
            host, UpsertUrlBarcodeFragment.class, new ContactTextConsumer(this)
        );
    }
}
