/*
 * Wraps a RecyclerViewAdapter so that view types, holder creation and binding go to it, while
 * selection queries go to an ItemSelector assigned after construction. Before each bind, the
 * item's selected flag is refreshed from the selector, so the wrapped adapter draws the current
 * selection state.
 */
package com.zaltaza.android.wheelie.yara.selection;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.android.wheelie.yara.AbstractAdapter;
import app.recycler.ListItem;
import com.zaltaza.android.wheelie.yara.RecyclerViewAdapter;

import java.util.List;
import java.util.function.Predicate;

public class SelectionRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends AbstractAdapter<VH>
        implements SelectionItem.Adapter {

    public final RecyclerViewAdapter<VH> recyclerViewAdapter;

    /**
     * Set from outside after construction; every selection call and every bind reads it, so it
     * must be assigned before either happens.
     */
    public ItemSelector itemSelector;

    public SelectionRecyclerViewAdapter(RecyclerViewAdapter<VH> recyclerViewAdapter) {
        super(recyclerViewAdapter);
        this.recyclerViewAdapter = recyclerViewAdapter;
    }

    @Override
    public int indexOfFirst(Predicate<ListItem> predicate) {
        return recyclerViewAdapter.delegate.indexOfFirst(predicate);
    }

    @Override
    public List<?> getSelectedItems() {
        return itemSelector.getSelectedItems();
    }

    @Override
    public void selectAll() {
        itemSelector.selectAll();
    }

    @Override
    public void clearSelection() {
        itemSelector.clearSelection();
    }

    @Override
    public int getItemViewType(int position) {
        return recyclerViewAdapter.getItemViewType(position);
    }

    @Override
    public int indexOfKey(Object key) {
        return itemSelector.indexOfKey(key);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Hands the attached RecyclerView to the wrapped adapter, which keeps it in its own field.
        recyclerViewAdapter.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Every item at a bound position must be a SelectionItem, or the cast throws
        // ClassCastException.
        SelectionItem item = (SelectionItem) recyclerViewAdapter.delegate.getItem(position);
        item.setSelected(itemSelector.isSelected(item));
        recyclerViewAdapter.bindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return recyclerViewAdapter.onCreateViewHolder(parent, viewType);
    }
}
