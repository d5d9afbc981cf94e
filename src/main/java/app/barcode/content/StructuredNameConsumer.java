/*
 * Turns a PersonName into an ez-vcard StructuredName and sets it on the held VCard, replacing any
 * earlier one. Each name part is copied only when non-empty, so missing parts leave that field
 * unset or that list empty.
 */
package app.barcode.content;

import android.text.TextUtils;

import ezvcard.VCard;
import ezvcard.property.StructuredName;

import java.util.function.Consumer;

import java.util.Objects;

public final class StructuredNameConsumer implements Consumer {

    public final ContactContent contact;

    public final VCard consumer;

    public StructuredNameConsumer(ContactContent contact, VCard consumer) {
        this.contact = contact;
        this.consumer = consumer;
    }

    @Override
    public void accept(Object obj) {
        final ContactContent personName = contact;
        final VCard mainConsumer = consumer;
        // The argument must be a PersonName; null throws NullPointerException at the first field
        // read.
        final PersonName personName1 = (PersonName) obj;
        // Throws NullPointerException when no contact was given, before any property is built.
        Objects.requireNonNull(personName);
        final StructuredName post = new StructuredName();
        // Last name maps to family and first name to given; middle name, prefix and suffix go into
        // lists. E.g. only firstName "Ann" gives given name Ann and three empty lists.
        if (!TextUtils.isEmpty((CharSequence) personName1.lastName)) {
            post.setFamily(personName1.lastName);
        }
        if (!TextUtils.isEmpty((CharSequence) personName1.firstName)) {
            post.setGiven(personName1.firstName);
        }
        if (!TextUtils.isEmpty((CharSequence) personName1.middleName)) {
            post.getAdditionalNames().add(personName1.middleName);
        }
        if (!TextUtils.isEmpty((CharSequence) personName1.prefix)) {
            post.getPrefixes().add(personName1.prefix);
        }
        if (!TextUtils.isEmpty((CharSequence) personName1.suffix)) {
            post.getSuffixes().add(personName1.suffix);
        }
        Objects.requireNonNull(mainConsumer);
        // setProperty replaces any existing StructuredName and does not add a second one.
        mainConsumer.setProperty(StructuredName.class, post);
    }
}
