/*
 * Selectable holder of a single item type, stored as given.
 */
package app.recycler;

public final class ItemWrapper implements Selectable {

    public final ItemType item;

    public ItemWrapper(ItemType item) {
        this.item = item;
    }
}
