/*
 * Selection details for one adapter position. The key is looked up through the provider on every
 * getSelectionKey call, so it reflects whatever item holds that position at that moment.
 */
package app.selection.keys;

public class AdapterItemDetails<Key> extends androidx.recyclerview.selection.ItemDetailsLookup.ItemDetails<Key> { public final androidx.recyclerview.selection.ItemKeyProvider<Key> keyProvider; public final int position; @Override public int getPosition() { return this.position; } @Override public Key getSelectionKey() { return this.keyProvider.getKey(this.position); } public AdapterItemDetails(androidx.recyclerview.selection.ItemKeyProvider<Key> itemKeyProvider, int i) { this.keyProvider = itemKeyProvider; this.position = i; } }
