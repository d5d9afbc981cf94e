package app.ui.bindingitem.key;

/**
 * List item that has a key, by which the recycler selection tracks it.
 */
public interface KeyedItem<K> {

    K getKey();
}
