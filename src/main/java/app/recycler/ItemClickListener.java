/*
 * Click listener that maps the clicked item view to its adapter position and passes the view, the
 * position and the item there to the callback.
 */
package app.recycler;

import android.view.View;

import com.zaltaza.android.wheelie.yara.RecyclerViewAdapter;

public final class ItemClickListener implements View.OnClickListener {

    public final RecyclerViewAdapter adapter;

    public final ItemClickCallback listener;

    public ItemClickListener(RecyclerViewAdapter adapter, ItemClickCallback listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        int position = adapter.recyclerView.getChildAdapterPosition(view);
        // getChildAdapterPosition gives -1 for a view it cannot place; if getOptionalItem then
        // yields nothing, the click is ignored.
        adapter.getOptionalItem(position).ifPresent(item -> listener.onItemClick(view, position, (ListItem) item));
    }
}
