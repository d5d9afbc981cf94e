/*
 * Consumer that takes an item long-click callback and sets it as the long-click listener of the
 * held view holder's item view, wrapped so a press resolves to its item.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.android.wheelie.yara.RecyclerViewAdapter;

import java.util.function.Consumer;

import java.util.Objects;

public final class BindItemLongClickListener implements Consumer {
    public final RecyclerViewAdapter adapter;

    public final RecyclerView.ViewHolder viewHolder;

    public BindItemLongClickListener(RecyclerViewAdapter adapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void accept(Object obj) {
        ItemLongClickCallback callback = (ItemLongClickCallback) obj;
        // Throws a NullPointerException before any listener is set if no adapter was given.
        Objects.requireNonNull(adapter);
        viewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(adapter, callback));
    }
}
