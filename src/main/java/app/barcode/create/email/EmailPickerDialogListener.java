/*
 * Handles a tap in the single-choice email dialog by copying the chosen address into the
 * fragment's email field.
 */
package app.barcode.create.email;

import ab.barcodereader.barcode.create.upsert.email.UpsertEmailBarcodeFragment;

import android.content.DialogInterface;

public final class EmailPickerDialogListener implements DialogInterface.OnClickListener {
    public final EmailSuggestions state;

    public final UpsertEmailBarcodeFragment fragment;

    public EmailPickerDialogListener(final EmailSuggestions state, final UpsertEmailBarcodeFragment fragment) {
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped row; EmailSuggestionObserver builds the rows from this same emails
        // list in order, so the index maps straight into it.
        fragment.binding.editTextEmail.setText(state.emails.get(which));
    }

}
