/*
 * Casts its argument to the SMS fragment, then has the attacher's picker fill the number field and
 * show the missing-phone snackbar on the scroll view.
 */
package app.barcode.sms;

import ab.barcodereader.barcode.create.upsert.sms.UpsertSmsBarcodeFragment;

import app.callback.Listener;

public final class SmsFragmentObserver implements Listener {

    public final SmsFragmentAttacher attacher;

    @Override
    public final void accept(final Object object) {
        // Any other object type throws ClassCastException here.
        final UpsertSmsBarcodeFragment fragment = (UpsertSmsBarcodeFragment) object;
        attacher.presenter.showPhoneNumbers(fragment.binding.editTextNumber);
        attacher.presenter.showMissingPhoneSnackbar(fragment.binding.scrollView);
    }

    public SmsFragmentObserver(final SmsFragmentAttacher attacher) {
        this.attacher = attacher;
    }
}
