/*
 * Keeps an empty-state view's visibility in step with an adapter's item count by listening to the
 * adapter's change notifications and reading getItemCount again after each one.
 */
package app.doodle.common.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows a hint view while an adapter has no items, and hides it once it has some.
 */
public final class EmptyViewHelper {

    private EmptyViewHelper() {
    }

    public static void attach(final RecyclerView.Adapter<?> adapter, final View emptyView) {
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // Only full changes, inserts and removals are handled, because range changes and moves
            // leave the item count as it was.
            @Override
            public void onChanged() {
                update(adapter, emptyView);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                update(adapter, emptyView);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                update(adapter, emptyView);
            }
        });
        // The first update runs at once, so the view matches the current count before any
        // notification arrives.
        update(adapter, emptyView);
    }

    private static void update(RecyclerView.Adapter<?> adapter, View emptyView) {
        // GONE rather than INVISIBLE, so the hidden hint takes no layout space.
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
