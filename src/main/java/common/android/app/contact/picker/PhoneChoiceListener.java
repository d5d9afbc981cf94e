package common.android.app.contact.picker;

import android.content.DialogInterface;

import app.barcode.create.contact.phone.TextViewHolder;

/**
 * Writes the phone number chosen in the dialog into the held text view and closes the dialog.
 */
public final class PhoneChoiceListener implements DialogInterface.OnClickListener {

    public final TextViewHolder textView;

    public final String[] items;

    public PhoneChoiceListener(TextViewHolder textView, String[] items) {
        this.textView = textView;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        textView.view.setText(items[which]);
        dialog.dismiss();
    }
}
