/*
 * Casts its argument to the phone fragment, then has the attacher's picker fill the text field
 * with phone numbers and show the missing-phone snackbar on the scroll view.
 */
package app.barcode.phone;

import ab.barcodereader.barcode.create.upsert.phone.UpsertPhoneBarcodeFragment;

import app.callback.Listener;

public final class PhoneFragmentObserver implements Listener {

    public final PhoneFragmentAttacher attacher;

    @Override
    public final void accept(final Object object) {
        // Any other object type throws ClassCastException here.
        final UpsertPhoneBarcodeFragment fragment = (UpsertPhoneBarcodeFragment) object;
        attacher.presenter.showPhoneNumbers(fragment.binding.textEdit);
        attacher.presenter.showMissingPhoneSnackbar(fragment.binding.scrollView);
    }

    public PhoneFragmentObserver(final PhoneFragmentAttacher attacher) {
        this.attacher = attacher;
    }
}
