package androidx.recyclerview.selection;

/**
 * Stand-in for androidx.recyclerview.selection.StorageStrategy (recyclerview-selection is not
 * served by the registry): names the type of the selection keys.
 */
public final class StorageStrategy<K> {

    public final Class<K> type;

    private StorageStrategy(Class<K> type) {
        this.type = type;
    }

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<>(Long.class);
    }
}
