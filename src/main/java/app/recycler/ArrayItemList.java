/*
 * ItemList that wraps the caller's list without copying, so getItems returns that same live list
 * and replaceAll changes it for anyone else who holds it.
 */
package app.recycler;

import java.util.function.Predicate;

import java.util.ArrayList;
import java.util.List;

public class ArrayItemList implements ListItem.ItemList {

    public final List<ListItem> items;

    public ArrayItemList(List<ListItem> items) {
        this.items = items;
    }

    public static ArrayItemList empty() {
        return new ArrayItemList(new ArrayList<>());
    }

    /**
     * Linear scan from index 0 that returns the first match, or -1 when nothing matches or the
     * list is empty.
     */
    @Override
    public int indexOfFirst(Predicate<ListItem> predicate) {
        for (int index = 0; index < items.size(); index++) {
            ListItem item = items.get(index);
            if (predicate.test(item)) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public ListItem getItem(int index) {
        return items.get(index);
    }

    @Override
    public void replaceAll(List<? extends ListItem> newItems) {
        // The list is cleared before adding, so passing this same live list as newItems leaves it
        // empty.
        items.clear();
        items.addAll(newItems);
    }

    @Override
    public List<ListItem> getItems() {
        return items;
    }
}
