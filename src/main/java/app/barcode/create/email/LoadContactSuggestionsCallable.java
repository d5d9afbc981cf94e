/*
 * Background loader that turns a contact-picker result, a request code plus the returned Intent,
 * into EmailSuggestions holding only that contact's addresses.
 */
package app.barcode.create.email;

import ab.barcodereader.barcode.create.upsert.email.UpsertEmailBarcodeViewModel;

import android.content.Intent;

import app.doodle.commons.contact.data.Contact;

import lib.commons.util.contact.picker.ContactPickResult;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class LoadContactSuggestionsCallable implements Callable<EmailSuggestions> {
    public final UpsertEmailBarcodeViewModel viewModel;
    public final int requestCode;
    public final Intent data;

    public LoadContactSuggestionsCallable(UpsertEmailBarcodeViewModel viewModel, int requestCode, Intent data) {
        this.viewModel = viewModel;
        this.requestCode = requestCode;
        this.data = data;
    }

    @Override
    public EmailSuggestions call() {
        // The view model's executor resolves the pair. A null result yields a null contact, so the
        // suggestions are empty and EmailSuggestionObserver shows nothing.
        ContactPickResult result = this.viewModel.executor.resolve(this.requestCode, this.data);
        Contact contact = result != null ? result.contact : null;
        // The empty account list means every suggestion here comes from the picked contact.
        return new EmailSuggestions(Collections.emptyList(), contact);
    }
}
