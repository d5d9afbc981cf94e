/*
 * Reacts to each new EmailSuggestions for the email fragment by picking one of three outcomes from
 * the number of addresses. An empty list with a picked contact shows a snackbar offering to pick
 * again. A single address fills the email field directly. Several addresses open a chooser dialog,
 * and EmailPickerDialogListener writes the selection back.
 */
package app.barcode.create.email;

import ab.barcodereader.R;
import ab.barcodereader.barcode.create.upsert.email.UpsertEmailBarcodeFragment;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;

public final class EmailSuggestionObserver implements Observer {

    public final UpsertEmailBarcodeFragment fragment;

    public EmailSuggestionObserver(final UpsertEmailBarcodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(final Object value) {
        final EmailSuggestions suggestions = (EmailSuggestions) value;
        if (suggestions != null) {
            // An empty list with no contact, e.g. no account addresses and no pick, changes
            // nothing on screen.
            if (suggestions.emails.isEmpty()) {
                if (suggestions.contact != null) {
                    String message = fragment.D0().getString(R.string.contact_email_absent, suggestions.contact.getName());
                    Snackbar snackbar = Snackbar.make(fragment.binding.scrollView, message, 0);
                    // Duration 0 is Snackbar's long length; the action reopens the picker with
                    // request code 1213.
                    snackbar.setAction(R.string.pick_again, new EmailPermissionClickListener(fragment, 1213));
                    snackbar.show();
                }
            } else if (suggestions.emails.size() > 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.D0());
                builder.setTitle(R.string.select);
                // The -1 starts with no row checked; tapping a row writes the field at once, and
                // OK only closes the dialog.
                builder.setSingleChoiceItems(suggestions.emails.toArray(new String[0]), -1, new EmailPickerDialogListener(suggestions, fragment));
                builder.setPositiveButton(android.R.string.ok, null);
                builder.create().show();
            } else {
                fragment.binding.editTextEmail.setText(suggestions.emails.get(0));
            }
        }
    }

}
