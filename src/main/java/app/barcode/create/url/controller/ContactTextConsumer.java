/*
 * Listener that copies a ContactUrlResult into the URL form of an UpsertUrlBarcodeFragment.
 */
package app.barcode.create.url.controller;

import ab.barcodereader.barcode.create.upsert.url.UpsertUrlBarcodeFragment;

import app.ui.binding.AbstractMessageFormBinding;

import app.callback.Listener;

public final class ContactTextConsumer implements Listener {

    public final ContactUrlResult result;

    public ContactTextConsumer(ContactUrlResult result) {
        this.result = result;
    }

    @Override
    public final void accept(Object o) {
        // The cast assumes the caller passes only an UpsertUrlBarcodeFragment, as
        // ContactUrlResult's ifInstanceOf check does.
        UpsertUrlBarcodeFragment fragment = (UpsertUrlBarcodeFragment) o;
        // The URL goes into the second field and the name into the first.
        AbstractMessageFormBinding.class.cast(fragment.binding).editTextSecond.setText(result.url);
        AbstractMessageFormBinding.class.cast(fragment.binding).editTextFirst.setText(result.name);
    }
}
