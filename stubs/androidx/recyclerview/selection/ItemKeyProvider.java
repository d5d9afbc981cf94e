package androidx.recyclerview.selection;

/**
 * Stand-in for androidx.recyclerview.selection.ItemKeyProvider (recyclerview-selection is not
 * served by the registry): maps adapter positions to selection keys and back.
 */
public abstract class ItemKeyProvider<K> {

    /**
     * Which keys can be had: every item's (0) or only those of items bound to views (1).
     */
    public final int scope;

    protected ItemKeyProvider(int scope) {
        this.scope = scope;
    }

    /**
     * The key of the item at the position, or null when there is none.
     */
    public abstract K getKey(int position);

    /**
     * The position of the item with the key, or RecyclerView.NO_POSITION.
     */
    public abstract int getPosition(K key);
}
