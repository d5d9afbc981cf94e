/*
 * Long-click listener that maps the pressed item view to its adapter position and returns the
 * callback's answer for the item there.
 */
package app.recycler;

import android.view.View;

import com.zaltaza.android.wheelie.yara.RecyclerViewAdapter;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final RecyclerViewAdapter adapter;

    public final ItemLongClickCallback listener;

    public ItemLongClickListener(RecyclerViewAdapter adapter, ItemLongClickCallback listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final boolean onLongClick(View view) {
        int position = adapter.recyclerView.getChildAdapterPosition(view);
        // With no item at the position the result is false, which leaves the long press
        // unconsumed.
        return (Boolean) adapter.getOptionalItem(position)
                .map(item -> listener.onItemLongClick(view, position, (ListItem) item))
                .orElse(Boolean.FALSE);
    }
}
