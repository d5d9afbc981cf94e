/*
 * Confirm handler of the contact details dialog. It derives one value from each of the three
 * view-model lists, passes them as a single ContactDetails to the nearest host implementing
 * Callback, then dismisses the dialog.
 */
package app.barcode.create.contact;

import ab.barcodereader.barcode.create.upsert.contact.SelectContactDetailsDialog;
import ab.barcodereader.barcode.create.upsert.contact.SelectContactDetailsViewModel;

import android.view.View;

import app.helper.AppHelpers;
import app.ui.callback.Callback;

import java.util.Objects;

public final class SelectContactConfirmClickListener implements View.OnClickListener {
    public final SelectContactDetailsDialog dialog;

    @Override
    public final void onClick(View view) {
        SelectContactDetailsDialog dialog = this.dialog;
        // If no Callback host is found, requireNonNull throws before anything is sent or the
        // dialog is dismissed.
        Callback callback = AppHelpers.findHostOfType(dialog, Callback.class);
        Objects.requireNonNull(callback);
        SelectContactDetailsViewModel model = dialog.viewModel;
        // contacts holds phones, filteredContacts e-mails and selectedContacts addresses, matching
        // how ContactDetailsLoader filled them.
        String phoneNumbers = model.firstContactValue(model.contacts);
        String emails = model.firstContactValue(model.filteredContacts);
        String addresses = model.firstContactValue(model.selectedContacts);
        callback.accept(new ContactDetails(phoneNumbers, emails, addresses));
        dialog.dismiss();
    }

    public SelectContactConfirmClickListener(SelectContactDetailsDialog dialog) {
        this.dialog = dialog;
    }
}
