/*
 * Shows an empty-state view when the adapter holds no items. It registers an adapter data observer
 * when the owner is created and removes it when the owner is destroyed. Visibility is only
 * recomputed on onChanged, not on item-range notifications.
 */
package app.doodle.commons.presentation.recyclerview.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle2.AppLifecycleObserver;

import e.g.a.d.b.b_2;

public class EmptyListObserver implements AppLifecycleObserver {

    public final RecyclerView.Adapter adapter;
    public final RecyclerView.AdapterDataObserver observer;

    public EmptyListObserver(RecyclerView.Adapter adapter, final View emptyView) {
        this.adapter = adapter;
        this.observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // For example, 0 items gives VISIBLE and 3 items gives GONE.
                emptyView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        };
    }

    // register at onCreate listener
    @Override
    public void onCreate() {
        adapter.registerAdapterDataObserver(observer);
    }

    // clean up at onDestroy()
    @Override
    public void onDestroy() {
        adapter.unregisterAdapterDataObserver(observer);
    }

    @Override
    public String toString() {
        return b_2.c1(this)
                .toString();
    }
}
