/*
 * Guava function that maps a checkable item to its value, cast to String, for use as a contact
 * entry's text.
 */
package app.barcode.create.contact;

import com.google.common.base.Function;

import app.view.item.CheckableItem;

public final class ContactItemLabelFunction implements Function {
    public static final ContactItemLabelFunction INSTANCE = new ContactItemLabelFunction();

    @Override
    public final Object apply(Object obj) {
        return (String) ((CheckableItem) obj).value;
    }
}
