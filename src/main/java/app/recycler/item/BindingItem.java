/*
 * List item base that takes the view binding out of its holder and hands it to subclasses through
 * bindItem, with the item type fixed at construction.
 */
package app.recycler.item;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.ItemType;
import app.recycler.ListItem;

public abstract class BindingItem<VB extends androidx.viewbinding.ViewBinding> implements ListItem {

    public final ItemType itemType;

    public BindingItem(ItemType itemType) {
        this.itemType = itemType;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bind(VH holder, int position) {
        // The holder must be a ViewBindingHolder or this throws a ClassCastException; the cast to
        // VB is unchecked, so a wrong binding type fails only where bindItem uses it.
        bindItem((VB) ((ViewBindingHolder) holder).binding, position);
    }

    @Override
    public ItemType getItemType() {
        return itemType;
    }

    public abstract void bindItem(VB binding, int position);
}
