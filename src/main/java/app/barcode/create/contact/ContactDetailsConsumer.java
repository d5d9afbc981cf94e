package app.barcode.create.contact;

import app.barcode.model.Barcode;
import app.barcode.content.ContactContent;
import app.reader.barcode.data.parsed.content.EmailPredicate;
import app.barcode.content.NonEmptyStringPredicate;
import app.barcode.content.NotEmptyPredicate;
import app.barcode.content.PhoneNumberGetter;
import app.barcode.content.PostalAddress;
import app.barcode.content.StringValueGetter;

import ab.barcodereader.barcode.create.upsert.contact.UpsertContactBarcodeFragment;

import java.util.Optional;
import java.util.function.Consumer;

import java.util.Objects;

public final class ContactDetailsConsumer implements Consumer {
    public final UpsertContactBarcodeFragment fragment;

    @Override
    public final void accept(Object obj) {
        UpsertContactBarcodeFragment fragment = this.fragment;
        Barcode barcode = (Barcode) obj;
        Objects.requireNonNull(fragment);
        // The barcode's format value must be ContactContent; any other content type throws
        // ClassCastException.
        ContactContent value = (ContactContent) barcode.format.getValue();
        // A missing name leaves the name fields unchanged.
        Optional.ofNullable(value.personName)
                .ifPresent(new ContactFieldsConsumer(fragment));
        // Unlike the name, title and organization are always overwritten, even with null.
        fragment.binding.title.setText(value.title);
        fragment.binding.organization.setText(value.organization);
        // The first matching phone, address and e-mail, or none.
        fragment.binding.phone.setText((String) e.g.b.b.g_2.e(value.phones)
                .n(PhoneNumberGetter.INSTANCE).d(NonEmptyStringPredicate.INSTANCE).e());
        fragment.binding.address.setText((String) e.g.b.b.g_2.e(value.addresses)
                .n(PostalAddress::joinAddressLines).d(NotEmptyPredicate.INSTANCE).e());
        fragment.binding.email.setText((String) e.g.b.b.g_2.e(value.emails)
                .n(StringValueGetter.INSTANCE).d(EmailPredicate.INSTANCE).e());
        fragment.binding.url.setText(e.g.b.a.c_2.c('\n').b(value.urls));
    }

    public ContactDetailsConsumer(UpsertContactBarcodeFragment fragment) {
        this.fragment = fragment;
    }
}
