package app.recycler;

import android.view.View;

import com.zaltaza.android.wheelie.yara.RecyclerViewAdapter;

/**
 * Click handler for a view nested in an item. The callback gets the clicked child, not the item
 * view.
 */
public final class ChildClickListener implements View.OnClickListener {

    public final RecyclerViewAdapter adapter;

    public final ChildClickCallback listener;

    public ChildClickListener(RecyclerViewAdapter adapter, ChildClickCallback listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The clicked child may sit at any depth inside the item view, so the item's position comes
        // from the item view that contains it.
        int position = adapter.recyclerView.getChildAdapterPosition(adapter.recyclerView.findContainingItemView(view));
        // Clicks are ignored when no item exists at that position.
        adapter.getOptionalItem(position).ifPresent(item -> listener.onChildClick(view, position, (ListItem) item));
    }
}
