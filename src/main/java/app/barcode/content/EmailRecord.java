/*
 * Plain value holding one email's address, subject, body and location. It is built either from a
 * stored Email2 entry or from an ML Kit barcode email, and compared by all four fields.
 */
package app.barcode.content;

import app.barcode.model2.Email2;
import app.helper.AppHelpers;

import com.google.common.collect.ImmutableSet;
import com.google.mlkit.vision.barcode.Barcode;

import java.util.Arrays;
import java.util.Collection;

public class EmailRecord {
    public static final int DEFAULT_TYPE = 0;
    public String address;
    public String subject;
    public String body;
    public AddressType location;

    /**
     * Copies the fields one for one; the entry must be non-null.
     */
    public static EmailRecord fromEntry(Email2 email) {
        EmailRecord record = new EmailRecord();
        record.address = email.address;
        record.body = email.body;
        record.subject = email.subject;
        record.location = AddressType.from(email.type);
        return record;
    }

    /**
     * A null ML Kit email yields a record with every field null rather than null itself.
     */
    public static EmailRecord fromFirebase(Barcode.Email email) {
        EmailRecord emailRecord = new EmailRecord();

        if (email != null) {
            emailRecord.subject = email.getSubject();
            emailRecord.address = email.getAddress();
            emailRecord.body = email.getBody();
            emailRecord.location = AddressType.fromFirebaseEmailType(email.getType());
        }

        return emailRecord;
    }

    /**
     * Each part goes through AppHelpers.nullToEmpty, and the immutable set collapses equal
     * strings, so a record whose subject equals its body gives fewer than three terms.
     */
    public Collection<String> searchTerms() {
        return ImmutableSet.of(
                AppHelpers.nullToEmpty(address),
                AppHelpers.nullToEmpty(subject),
                AppHelpers.nullToEmpty(body)
        );
    }

    /**
     * equals and hashCode use the same four fields, so equal records hash alike and work as set or
     * map keys.
     */
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (object instanceof EmailRecord) {
            EmailRecord record = (EmailRecord) object;
            return e.g.a.d.b.b_2.O(address, record.address)
                    && e.g.a.d.b.b_2.O(subject, record.subject)
                    && e.g.a.d.b.b_2.O(body, record.body)
                    && e.g.a.d.b.b_2.O(location, record.location)
                    ;
        }

        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{
                address,
                subject,
                body,
                location
        });
    }

    @Override
    public String toString() {
        e.g.b.a.e_2 helper = e.g.a.d.b.b_2.c1(this);
        helper.e("address", address);
        helper.e("subject", subject);
        helper.e("body", body);
        helper.e("location", location);
        helper.d = true;
        return helper.toString();
    }
}
