package app.selection.keys;

/**
 * Casts a list item to SelectionItem; other items throw ClassCastException, null passes through.
 */
public final class ToKeyedItemCast implements java.util.function.Function<app.recycler.ListItem, com.zaltaza.android.wheelie.yara.selection.SelectionItem> { public static final ToKeyedItemCast INSTANCE = new ToKeyedItemCast(); @Override public final com.zaltaza.android.wheelie.yara.selection.SelectionItem apply(app.recycler.ListItem obj) { return (com.zaltaza.android.wheelie.yara.selection.SelectionItem) obj; } }
