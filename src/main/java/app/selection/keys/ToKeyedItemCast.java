package app.selection.keys;

/**
 * Same cast as ToKeyedItem; non-keyed items throw ClassCastException, null passes through.
 */
public final class ToKeyedItemCast implements java.util.function.Function { public static final ToKeyedItemCast INSTANCE = new ToKeyedItemCast(); @Override public final Object apply(Object obj) { return (app.selection.KeyedItem) ((app.recycler.ListItem) obj); } }
