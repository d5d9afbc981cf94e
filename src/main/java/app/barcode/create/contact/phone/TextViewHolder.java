/*
 * Holds one text view, which PhonePicker hands to PhoneChoiceListener.
 */
package app.barcode.create.contact.phone;

import android.widget.TextView;

public final class TextViewHolder {
    public final TextView view;

    public TextViewHolder(TextView view) {
        this.view = view;
    }
}
