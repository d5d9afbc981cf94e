/*
 * Launch arguments that carry one contact. getExtras wraps it with Parceler under "param_contact",
 * the key ContactParamLoader reads back, and builds a new Bundle on each call.
 */
package app.barcode.create.contact;

import android.os.Bundle;

import app.doodle.commons.contact.data.Contact;

import app.intent4.IntentLauncherBase;

import org.parceler.Parcels;

public class ContactBundleArgs extends IntentLauncherBase {
    public final Contact contact;

    public ContactBundleArgs(
            Contact contact
    ) {
        this.contact = contact;
    }

    @Override
    public Bundle getExtras() {
        Contact contact = this.contact;
        Bundle bundle = new Bundle();
        bundle.putParcelable("param_contact", Parcels.wrap(contact));
        return bundle;
    }
}
