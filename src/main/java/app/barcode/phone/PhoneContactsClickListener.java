/*
 * On a click, asks the fragment's permissions delegate for the contacts read permission and passes
 * it the fragment's action listener to handle the outcome.
 */
package app.barcode.phone;

import ab.barcodereader.barcode.create.upsert.phone.UpsertPhoneBarcodeFragment;

import android.view.View;

import app.permission3.Permission;
import app.permission3.SinglePermission;

public final class PhoneContactsClickListener implements View.OnClickListener {

    public final UpsertPhoneBarcodeFragment fragment;

    @Override
    public final void onClick(final View view) {
        final UpsertPhoneBarcodeFragment fragment = this.fragment;
        final Permission permission = Permission.READ_CONTACTS;
        final SinglePermission readContacts = new SinglePermission("android.permission.READ_CONTACTS");
        // What happens after the permission result is decided by the fragment's own listener, not
        // by this class.
        fragment.permissionsDelegate.request(readContacts, fragment.actionListener);
    }

    public PhoneContactsClickListener(final UpsertPhoneBarcodeFragment fragment) {
        this.fragment = fragment;
    }
}
