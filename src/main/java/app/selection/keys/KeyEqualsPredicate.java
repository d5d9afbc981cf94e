/*
 * Matches list items that are KeyedItem and whose key equals the stored key. Non-keyed items never
 * match, and a null stored key throws when a keyed item is tested.
 */
package app.selection.keys;

public final class KeyEqualsPredicate implements java.util.function.Predicate { public final Object key; public KeyEqualsPredicate(Object obj) { this.key = obj; } @Override public final boolean test(Object obj) { Object key = this.key; app.recycler.ListItem listItem = (app.recycler.ListItem) obj; return listItem instanceof app.ui.bindingitem.key.KeyedItem ? key.equals(((app.ui.bindingitem.key.KeyedItem) listItem).getKey()) : false; } }
