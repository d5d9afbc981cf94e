/*
 * Guava predicate that accepts an EmailRecord when it is non-null and at least one of address,
 * subject or body is not blank; e.g. a record with only a subject passes.
 */
package app.barcode.content;

import app.helper.AppHelpers;

import com.google.common.base.Predicate;

public final class ContactPredicate implements Predicate {
    
    public static final ContactPredicate INSTANCE = new ContactPredicate();

    @Override
    public boolean apply(Object object) {
        EmailRecord record = (EmailRecord) object;
        return record != null && (AppHelpers.isNotBlank(record.address)
                || AppHelpers.isNotBlank(record.subject)
                || AppHelpers.isNotBlank(record.body));
    }
    
}
