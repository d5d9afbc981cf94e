/*
 * Consumer that takes an item-click callback and sets it as the click listener of the held view
 * holder's item view, wrapped so a click resolves to the item at that position.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.android.wheelie.yara.RecyclerViewAdapter;

import java.util.function.Consumer;

import java.util.Objects;

public final class BindItemClickListener implements Consumer {

    public final RecyclerViewAdapter adapter;

    public final RecyclerView.ViewHolder viewHolder;

    public BindItemClickListener(RecyclerViewAdapter adapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void accept(Object obj) {
        ItemClickCallback callback = (ItemClickCallback) obj;
        // Throws a NullPointerException before any listener is set if no adapter was given.
        Objects.requireNonNull(adapter);
        viewHolder.itemView.setOnClickListener(new ItemClickListener(adapter, callback));
    }
}
