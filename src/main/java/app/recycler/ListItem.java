/*
 * List entry that binds itself into a view holder at a position and reports its item type, plus an
 * indexed container contract for such entries.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.Predicate;

import java.util.List;

public interface ListItem {

    <VH extends RecyclerView.ViewHolder> void bind(VH holder, int position);

    ItemType getItemType();

    interface ItemList {

        int indexOfFirst(Predicate<ListItem> predicate);

        ListItem getItem(int position);

        void replaceAll(List<? extends ListItem> items);

        List<ListItem> getItems();
    }
}
