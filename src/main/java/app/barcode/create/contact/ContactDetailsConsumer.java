/*
 * Fills the contact form from a decoded barcode whose format value is contact content. The person
 * name, when present, is spread over five fields by ContactFieldsConsumer. Title and organization
 * are copied as they are, phones, addresses and e-mails each contribute one value, and all URLs
 * are joined one per line.
 */
package app.barcode.create.contact;

import app.barcode.model.Barcode;
import app.barcode.content.ContactContent;
import app.validation.EmailPredicate;
import app.barcode.content.NonEmptyStringPredicate;
import app.barcode.content.NotEmptyPredicate;
import app.barcode.content.PhoneNumberGetter;
import app.barcode.content.PostalAddress;
import app.barcode.content.StringValueGetter;

import ab.barcodereader.barcode.create.upsert.contact.UpsertContactBarcodeFragment;

import com.google.common.base.Joiner;
import com.google.common.collect.FluentIterable;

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
        // The cast assumes the barcode holds contact content; any other value type throws
        // ClassCastException here.
        ContactContent value = (ContactContent) barcode.format.getValue();
        // With no person name, the name fields keep their current text instead of being set.
        Optional.ofNullable(value.personName)
                .ifPresent(new ContactFieldsConsumer(fragment));
        fragment.contactBinding.editTextTitle.setText(value.title);
        fragment.contactBinding.editTextOrganization.setText(value.organization);
        // The first matching phone, address and e-mail, or none.
        fragment.contactBinding.editTextPhone.setText((String) FluentIterable.from(value.phones)
                .transform(PhoneNumberGetter.INSTANCE).filter(NonEmptyStringPredicate.INSTANCE).first().orNull());
        // Each address is first joined from its lines, and only a non-empty result is taken.
        fragment.contactBinding.editTextAddress.setText((String) FluentIterable.from(value.addresses)
                .transform(PostalAddress::joinAddressLines).filter(NotEmptyPredicate.INSTANCE).first().orNull());
        // Only an e-mail accepted by EmailPredicate is used; when none passes, the field is given
        // null.
        fragment.contactBinding.editTextEmail.setText((String) FluentIterable.from(value.emails)
                .transform(StringValueGetter.INSTANCE).filter(EmailPredicate.INSTANCE).first().orNull());
        // Example: URLs "a" and "b" become "a\nb", and an empty URL list gives an empty string.
        fragment.contactBinding.editTextUrl.setText(Joiner.on('\n').join(value.urls));
    }

    public ContactDetailsConsumer(UpsertContactBarcodeFragment fragment) {
        this.fragment = fragment;
    }
}
