/*
 * Guava predicate, shared through INSTANCE, that keeps only checkable items whose checked flag is
 * set.
 */
package app.barcode.create.contact;

import com.google.common.base.Predicate;

import app.view.item.CheckableItem;

public final class ContactItemSelectedPredicate implements Predicate {
    public static final ContactItemSelectedPredicate INSTANCE = new ContactItemSelectedPredicate();

    @Override
    public final boolean apply(Object obj) {
        return ((CheckableItem) obj).checked;
    }
}
