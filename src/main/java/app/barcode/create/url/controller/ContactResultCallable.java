/*
 * Turns the result of a contact pick into the fragment action to run. It resolves the request code
 * and intent through the view model's barcodeValue. A contact with a URL becomes a
 * ContactUrlResult that fills the form. A contact without one becomes an AbsentUrlResult carrying
 * an error message.
 */
package app.barcode.create.url.controller;

import ab.barcodereader.R;
import ab.barcodereader.barcode.create.upsert.url.UpsertUrlBarcodeViewModel;

import android.content.Intent;

import app.doodle.commons.contact.data.Contact;

import java.util.concurrent.Callable;

import app.helper.AppHelpers;
import lib.commons.util.contact.picker.ContactPickResult;
import app.lifecycle.FragmentAction;

public final class ContactResultCallable implements Callable<FragmentAction> {

    public final UpsertUrlBarcodeViewModel viewModel;
    public final int requestCode;
    public final Intent data;

    public ContactResultCallable(UpsertUrlBarcodeViewModel viewModel, int requestCode, Intent intent) {
        this.viewModel = viewModel;
        this.requestCode = requestCode;
        this.data = intent;
    }

    @Override
    public final FragmentAction call() {
        // Stays null when resolve returns no pick result, so call returns null in that case.
        FragmentAction result = null;
        ContactPickResult item = viewModel.barcodeValue.resolve(requestCode, data);
        if (item != null) {
            Contact contact = item.contact;
            // A null or blank URL takes the else branch, and the contact name is formatted into
            // the contact_url_absent string. The name is used in both branches.
            if (AppHelpers.isNotBlank(contact.getUrl())) {
                result = new ContactUrlResult(
                    contact.getUrl(), contact.getName()
                );
            } else {
                result = new AbsentUrlResult(viewModel.context.getString(
                    R.string.contact_url_absent, contact.getName()
                ));
            }
        }
        return result;
    }
}
