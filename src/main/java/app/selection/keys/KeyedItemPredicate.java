/*
 * Accepts only list items that implement KeyedItem; null fails, because instanceof is false for
 * null.
 */
package app.selection.keys;

public final class KeyedItemPredicate implements java.util.function.Predicate { public static final KeyedItemPredicate INSTANCE = new KeyedItemPredicate(); @Override public final boolean test(Object obj) { return ((app.recycler.ListItem) obj) instanceof app.ui.bindingitem.key.KeyedItem; } }
