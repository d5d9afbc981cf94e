/*
 * Turns an activity result into an SMS picker update. call() resolves the request code and intent
 * into a contact, stores it on the view model's picker, and returns a fragment action holding that
 * picker.
 */
package app.barcode.sms;

import ab.barcodereader.barcode.create.upsert.sms.SmsBarcodeViewModel;

import android.content.Intent;

import app.barcode.create.contact.phone.PhonePicker;

import java.util.concurrent.Callable;

public final class SmsActivityResultCallable implements Callable {

    public final SmsBarcodeViewModel viewModel;

    public final int requestCode;

    public final Intent data;

    @Override
    public final Object call() {
        final PhonePicker picker = viewModel.repository;
        // Keep the contact read from the activity result
        picker.contact = picker.resolver.resolve(requestCode, data);
        // The attacher is built from the same repository field read above, so it holds the picker
        // that now carries the contact.
        return new SmsFragmentAttacher(viewModel.repository);
    }

    public SmsActivityResultCallable(
        final SmsBarcodeViewModel viewModel,
        final int requestCode, final Intent data
    ) {
        this.viewModel = viewModel;
        this.requestCode = requestCode;
        this.data = data;
    }
}
