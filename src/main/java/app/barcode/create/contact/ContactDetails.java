/*
 * Dialog result holding one phone number, e-mail and address as strings.
 * SelectContactConfirmClickListener builds it when the user confirms the selection dialog.
 */
package app.barcode.create.contact;

import common.android.app.dialog.result.DialogResult;

public class ContactDetails extends DialogResult {
    public final String phoneNumbers;
    public final String emails;
    public final String addresses;

    public ContactDetails(
            String phoneNumbers,
            String emails,
            String addresses
    ) {
        this.phoneNumbers = phoneNumbers;
        this.emails = emails;
        this.addresses = addresses;
    }
}
