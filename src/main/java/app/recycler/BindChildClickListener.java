/*
 * Consumer that gives a view a click listener tied to the child-click callback stored at the given
 * index of the adapter's view listeners.
 */
package app.recycler;

import android.view.View;

import com.zaltaza.android.wheelie.yara.RecyclerViewAdapter;

import java.util.function.Consumer;

public final class BindChildClickListener implements Consumer {
    public final RecyclerViewAdapter adapter;

    public final int position;

    public BindChildClickListener(RecyclerViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void accept(Object obj) {
        View view = (View) obj;
        // position is used as a valueAt index into viewListeners, and the value found there must
        // be a ChildClickCallback or the cast throws.
        ChildClickCallback callback = (ChildClickCallback) adapter.viewListeners.valueAt(position);
        view.setOnClickListener(new ChildClickListener(adapter, callback));
    }
}
