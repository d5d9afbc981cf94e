/*
 * Stateless shared Guava predicate that keeps only list items whose checked flag is set; any
 * element that is not an IconListItem throws ClassCastException.
 */
package app.filter;

import c.a.a.item.list.IconListItem;

import com.google.common.base.Predicate;

public final class CheckedItemPredicate implements Predicate {

    public static final CheckedItemPredicate instance = new CheckedItemPredicate();

    @Override
    public final boolean apply(Object obj) {
        IconListItem item = (IconListItem) obj;
        boolean checked = item.checked;
        return checked;
    }
}
