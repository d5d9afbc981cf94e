/*
 * Click handler that requests contacts read permission through the fragment's permission delegate.
 * The outcome is reported to the fragment's permissionListener, not to this class.
 */
package app.barcode.create.contact;

import ab.barcodereader.barcode.create.upsert.contact.UpsertContactBarcodeFragment;

import android.view.View;

import app.permission3.Permission;

public final class PickContactClickListener implements View.OnClickListener {
    public final UpsertContactBarcodeFragment fragment;

    @Override
    public final void onClick(View view) {
        UpsertContactBarcodeFragment fragment = this.fragment;
        fragment.permissionsDelegate.request(Permission.READ_CONTACTS, fragment.permissionListener);
    }

    public PickContactClickListener(UpsertContactBarcodeFragment fragment) {
        this.fragment = fragment;
    }
}
