/*
 * Shows the phone numbers of a picked contact held in the public contact field, which callers
 * assign before use. A single number is written straight into the text view. Several numbers open
 * a single-choice dialog whose choice PhoneChoiceListener handles, and no numbers change nothing.
 * showMissingPhoneSnackbar reports the no-number case or a missing contact.
 */
package app.barcode.create.contact.phone;

import ab.barcodereader.R;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import common.android.app.contact.picker.ContactResolver;
import common.android.app.contact.picker.PhoneChoiceListener;

import lib.commons.util.contact.picker.ContactPickResult;

import com.google.android.material.snackbar.Snackbar;

import java.util.Collection;

/**
 * Contact phone picker. Handles missing- and multi-phone use-cases.
 */
public class PhonePicker {
    public final ContactResolver resolver;

    public final Context context;

    /**
     * Null until a caller assigns a pick result; both methods check it before reading the contact.
     */
    public ContactPickResult contact;

    public PhonePicker(
            ContactResolver resolver,
            Context context
    ) {
        this.resolver = resolver;
        this.context = context;
    }

    public void showPhoneNumbers(TextView view) {
        if (contact != null) {
            // This local takes the view's context and shadows the stored one, so the dialog is
            // built from the view's context.
            Context context = view.getContext();
            TextViewHolder textView = new TextViewHolder(view);
            Collection<String> phones = contact.contact.getPhoneNumbers();
            int count = phones.size();
            if (count > 0) {
                if (count > 1) {
                    String[] items = phones.toArray(new String[0]);
                    // Passing -1 opens the list with no item preselected, and the OK button has no
                    // listener of its own, so it only closes the dialog.
                    new AlertDialog.Builder(context)
                            .setTitle(R.string.select)
                            .setSingleChoiceItems(items, -1, new PhoneChoiceListener(textView, items))
                            .setPositiveButton(android.R.string.ok, null)
                            .create()
                            .show();
                } else {
                    // Example: a contact with exactly one number gets that number written here
                    // with no dialog.
                    view.setText(phones.iterator().next());
                }
            }
        }
    }

    public void showMissingPhoneSnackbar(View view) {
        String message = null;
        if (contact == null) {
            message = context.getString(R.string.contact_not_picked);
        } else if (contact.contact.getPhoneNumbers().isEmpty()) {
            // The missing contact is checked first, so a null contact never reaches
            // getPhoneNumbers.
            message = context.getString(R.string.contact_phone_number_absent, contact.contact.getName());
        }
        // For a contact that has numbers, message stays null and no snackbar is shown.
        if (message != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        }
    }
}
