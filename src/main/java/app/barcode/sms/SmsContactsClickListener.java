/*
 * On a click, asks the fragment's permissions delegate for the contacts read permission and passes
 * it the fragment's result listener to handle the outcome.
 */
package app.barcode.sms;

import ab.barcodereader.barcode.create.upsert.sms.UpsertSmsBarcodeFragment;

import android.view.View;

import app.permission3.Permission;
import app.permission3.SinglePermission;

public final class SmsContactsClickListener implements View.OnClickListener {

    public final UpsertSmsBarcodeFragment fragment;

    @Override
    public final void onClick(final View view) {
        final UpsertSmsBarcodeFragment fragment = this.fragment;
        final Permission permission = Permission.READ_CONTACTS;
        final SinglePermission readContacts = new SinglePermission("android.permission.READ_CONTACTS");
        // What happens after the permission result is decided by the fragment's own listener, not
        // by this class.
        fragment.permissionsDelegate.request(readContacts, fragment.resultListener);
    }

    public SmsContactsClickListener(final UpsertSmsBarcodeFragment fragment) {
        this.fragment = fragment;
    }
}
