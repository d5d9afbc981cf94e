/*
 * Adapter over an ArrayItemList: each position's view type comes from its item's BaseItemType,
 * holders are inflated through a ViewBinding factory taken from the Selectable passed in, and each
 * item binds itself. Click callbacks are attached when a holder is created, so clickListener and
 * viewListeners must be set before the first holders exist. onDestroy undoes the observer
 * registration made in the constructor and drops the RecyclerView reference set on attach.
 */
package com.zaltaza.android.wheelie.yara;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.recycler.ArrayItemList;
import app.recycler.BaseItemType;
import app.recycler.BindChildClickListener;
import app.recycler.BindItemClickListener;
import app.recycler.BindItemLongClickListener;
import app.recycler.ChildClickCallback;
import app.recycler.ItemClickCallback;
import app.recycler.ItemWrapper;
import app.recycler.ListItem;
import app.recycler.ListItem.ItemList;
import app.recycler.ObserverList;
import app.recycler.Selectable;
import app.recycler.item.ViewBindingHolder;
import app.recycler.item.ViewBindingItemType;
import e.b.a.b.g.lifecycle.LifecycleListener;

import java.util.Optional;

import timber.log.Timber;

public class RecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends AbstractAdapter<VH>
        implements LifecycleListener, ItemList {

    /**
     * Keyed by view id, but onCreateViewHolder passes the entry index i, not the id, to each child
     * click binder.
     */
    public final SparseArray<ChildClickCallback> viewListeners = new SparseArray<>();
    public final ObserverList dataObserver = new ObserverList();
    public final Selectable factory;
    public ItemClickCallback clickListener;
    public RecyclerView recyclerView;

    public RecyclerViewAdapter(ArrayItemList arrayItemList, Selectable factory) {
        super(arrayItemList);
        this.factory = factory;
        registerAdapterDataObserver(dataObserver);
    }

    @Override
    public int getItemViewType(int position) {
        // Throws ClassCastException if an item's type is not a BaseItemType.
        return ((BaseItemType) delegate.getItem(position).getItemType()).viewType;
    }

    /**
     * Returns empty for NO_POSITION, which a holder reports when it has no adapter position, and
     * for an index outside the list, logging that case instead of throwing.
     */
    public final Optional<ListItem> getOptionalItem(int position) {
        ListItem item = null;
        if (position != RecyclerView.NO_POSITION) {
            try {
                item = delegate.getItem(position);
            } catch (IndexOutOfBoundsException ex) {
                Timber.e(ex);
            }
        }
        return Optional.ofNullable(item);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        // Display logic lives in each ListItem, which receives the holder and its position.
        delegate.getItem(position).bind(holder, position);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The factory must be an ItemWrapper whose item is a ViewBindingItemType, or these casts
        // throw ClassCastException.
        ViewBindingItemType itemType = (ViewBindingItemType) ((ItemWrapper) factory).item;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewBindingHolder holder = new ViewBindingHolder((ViewBinding) itemType.bindingFactory.apply(inflater, parent));
        Optional.ofNullable(clickListener)
                .ifPresent(new BindItemClickListener(this, holder));
        Optional.ofNullable(null)
                .ifPresent(new BindItemLongClickListener(this, holder));
        // attach child click listeners to the views present in this holder
        for (int i = 0; i < viewListeners.size(); i++) {
            int viewId = viewListeners.keyAt(i);
            // findViewById returns null when this layout lacks the id, so listeners attach only to
            // views that exist.
            Optional.ofNullable(holder.itemView.findViewById(viewId))
                    .ifPresent(new BindChildClickListener(this, i));
        }
        // Unchecked cast: code using VH as a type other than ViewBindingHolder or one of its
        // supertypes gets ClassCastException.
        return (VH) holder;
    }

    @Override
    public void onDestroy() {
        unregisterAdapterDataObserver(dataObserver);
        recyclerView = null;
    }
}
