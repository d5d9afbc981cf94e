/*
 * Observer that fills the contact form from a picked contact. Name parts, title, organization and
 * URL are copied on every non-null emission. The phone, address and e-mail fields are filled here
 * only when the contact has at most one of each. Otherwise the contact goes to
 * SelectContactDetailsDialog, and its confirmed choice comes back as ContactDetails through the
 * host callback.
 */
package app.barcode.create.contact;

import ab.barcodereader.barcode.create.upsert.contact.SelectContactDetailsDialog;
import ab.barcodereader.barcode.create.upsert.contact.UpsertContactBarcodeFragment;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.doodle.commons.contact.data.Contact;

import app.intent4.IntentLauncherBase;

import java.util.Collection;
import java.util.Objects;

public final class ContactObserver implements Observer {
    public final UpsertContactBarcodeFragment fragment;

    @Override
    public final void onChanged(Object o) {
        UpsertContactBarcodeFragment fragment = this.fragment;
        Contact contact = (Contact) o;
        Objects.requireNonNull(fragment);
        // A null contact changes nothing in the form.
        if (contact != null) {
            fragment.contactBinding.editTextLast.setText(contact.getLastNameOrName());
            fragment.contactBinding.editTextFirst.setText(contact.getFirstName());
            fragment.contactBinding.editTextMiddle.setText(contact.getMiddleName());
            fragment.contactBinding.editTextPrefix.setText(contact.getPrefix());
            fragment.contactBinding.editTextSuffix.setText(contact.getSuffix());
            fragment.contactBinding.editTextTitle.setText(contact.getTitle());
            fragment.contactBinding.editTextOrganization.setText(contact.getOrganization());
            fragment.contactBinding.editTextUrl.setText(contact.getUrl());
            Collection<String> addresses = contact.getAddresses();
            Collection<String> emails = contact.getEmails();
            Collection<String> phones = contact.getPhoneNumbers();
            // Example: two phones and one e-mail pass this test, so the dialog opens and the three
            // fields are left as they were. One phone, no address and one e-mail fail it, so the
            // fields are filled below.
            if (addresses.size() > 1 || emails.size() > 1 || phones.size() > 1) {
                // Several values: the user chooses them in a dialog.
                IntentLauncherBase launcher = new ContactBundleArgs(contact);
                FragmentManager manager = fragment.x();
                launcher.showDialog(new SelectContactDetailsDialog(), manager, "select_contact_details");
                return;
            }
            fragment.contactBinding.editTextPhone.setText(e.g.a.d.b.b_2.e0(phones, ""));
            fragment.contactBinding.editTextAddress.setText(e.g.a.d.b.b_2.e0(addresses, ""));
            fragment.contactBinding.editTextEmail.setText(e.g.a.d.b.b_2.e0(emails, ""));
        }
    }

    public ContactObserver(UpsertContactBarcodeFragment fragment) {
        this.fragment = fragment;
    }
}
