/*
 * Implements the item-list contract for a RecyclerView adapter by forwarding every call to a
 * wrapped ItemList, so subclasses keep no list of their own. The item count is read from the
 * delegate's current list on each call.
 */
package com.zaltaza.android.wheelie.yara;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.ListItem;
import app.recycler.ListItem.ItemList;
import e.b.a.b.g.lifecycle.LifecycleListener;

import java.util.function.Predicate;

import java.util.List;

public abstract class AbstractAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements LifecycleListener, ItemList {

    public final ItemList delegate;

    public AbstractAdapter(ItemList delegate) {
        this.delegate = delegate;
    }

    @Override
    public int indexOfFirst(Predicate<ListItem> predicate) {
        return delegate.indexOfFirst(predicate);
    }

    @Override
    public ListItem getItem(int position) {
        return delegate.getItem(position);
    }

    @Override
    public int getItemCount() {
        return delegate.getItems().size();
    }

    @Override
    public void replaceAll(List<? extends ListItem> items) {
        delegate.replaceAll(items);
        // The RecyclerView learns of the new contents only through this full notification, so all
        // rows are rebound and no per-position animation runs.
        notifyDataSetChanged();
    }

    @Override
    public List<ListItem> getItems() {
        return delegate.getItems();
    }
}
