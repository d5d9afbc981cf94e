/*
 * Casts a list item to KeyedItem; a non-keyed item throws ClassCastException.
 */
package app.selection.keys;

public final class ToKeyedItem implements java.util.function.Function { public static final ToKeyedItem INSTANCE = new ToKeyedItem(); @Override public final Object apply(Object obj) { return (app.ui.bindingitem.key.KeyedItem) ((app.recycler.ListItem) obj); } }
