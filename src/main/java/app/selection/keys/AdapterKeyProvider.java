package app.selection.keys;

/**
 * A position with no item, or with a non-keyed item, maps to a null key. Key-to-position lookups
 * go through the adapter's indexOfKey, not the item list.
 */
public class AdapterKeyProvider<Key> extends androidx.recyclerview.selection.ItemKeyProvider<Key> { public final com.zaltaza.android.wheelie.yara.selection.SelectionRecyclerViewAdapter<?> adapter; public AdapterKeyProvider(int i, com.zaltaza.android.wheelie.yara.selection.SelectionRecyclerViewAdapter<?> selectionRecyclerViewAdapter) { super(i); this.adapter = selectionRecyclerViewAdapter; } @Override public Key getKey(int i) { return (Key) java.util.Optional.ofNullable(this.adapter.getItem(i)).filter(app.selection.keys.KeyedItemPredicate.INSTANCE).map(app.selection.keys.ToKeyedItem.INSTANCE).map(keyedItem -> ((app.ui.bindingitem.key.KeyedItem) keyedItem).getKey()).orElse(null); } @Override public int getPosition(Key key) { return this.adapter.indexOfKey(key); } }
