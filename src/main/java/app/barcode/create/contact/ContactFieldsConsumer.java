package app.barcode.create.contact;

import app.barcode.content.PersonName;
import ab.barcodereader.barcode.create.upsert.contact.UpsertContactBarcodeFragment;

import java.util.function.Consumer;

/**
 * Copies the five name parts of a PersonName into the matching fields.
 */
public final class ContactFieldsConsumer implements Consumer {
    public final UpsertContactBarcodeFragment fragment;

    @Override
    public final void accept(Object o) {
        UpsertContactBarcodeFragment fragment = this.fragment;
        PersonName personName = (PersonName) o;
        // A null part is passed to setText as it is, and the field then shows as empty.
        fragment.binding.prefix.setText(personName.prefix);
        fragment.binding.firstName.setText(personName.firstName);
        fragment.binding.middleName.setText(personName.middleName);
        fragment.binding.lastName.setText(personName.lastName);
        fragment.binding.suffix.setText(personName.suffix);
    }

    public ContactFieldsConsumer(UpsertContactBarcodeFragment fragment) {
        this.fragment = fragment;
    }
}
