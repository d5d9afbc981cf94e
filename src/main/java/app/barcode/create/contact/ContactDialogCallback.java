/*
 * Callback contract that hands a contact details selection dialog to an implementer.
 */
package app.barcode.create.contact;

import ab.barcodereader.barcode.create.upsert.contact.SelectContactDetailsDialog;

public interface ContactDialogCallback {
    void bindDialog(SelectContactDetailsDialog fragment);
}
