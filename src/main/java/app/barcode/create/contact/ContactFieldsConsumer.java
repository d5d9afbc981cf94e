/*
 * Consumer that copies a barcode's person name into the prefix, first, middle, last and suffix
 * fields of the contact form. ContactDetailsConsumer calls it only when the barcode carries a
 * name. Each of the five fields is set from the matching name part.
 */
package app.barcode.create.contact;

import app.barcode.content.PersonName;
import ab.barcodereader.barcode.create.upsert.contact.UpsertContactBarcodeFragment;

import java.util.function.Consumer;

public final class ContactFieldsConsumer implements Consumer {
    public final UpsertContactBarcodeFragment fragment;

    @Override
    public final void accept(Object o) {
        UpsertContactBarcodeFragment fragment = this.fragment;
        PersonName personName = (PersonName) o;
        fragment.contactBinding.editTextPrefix.setText(personName.prefix);
        fragment.contactBinding.editTextFirst.setText(personName.firstName);
        fragment.contactBinding.editTextMiddle.setText(personName.middleName);
        fragment.contactBinding.editTextLast.setText(personName.lastName);
        fragment.contactBinding.editTextSuffix.setText(personName.suffix);
    }

    public ContactFieldsConsumer(UpsertContactBarcodeFragment fragment) {
        this.fragment = fragment;
    }
}
