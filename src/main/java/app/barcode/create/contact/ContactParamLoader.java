/*
 * Callable that reads the contact parcelled under "param_contact" from a bundle and wraps whatever
 * it gets, null included, in ContactBundleArgs.
 */
package app.barcode.create.contact;

import android.os.Bundle;

import app.doodle.commons.contact.data.Contact;

import app.helper.AppHelpers;

import java.util.concurrent.Callable;

public final class ContactParamLoader implements Callable {
    public final Bundle args;

    @Override
    public final Object call() {
        Contact contact = (Contact) AppHelpers.getParcelable("param_contact", args);
        return new ContactBundleArgs(contact);
    }

    public ContactParamLoader(Bundle args) {
        this.args = args;
    }
}
