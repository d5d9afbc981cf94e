/*
 * Holds the views of a list screen: a coordinator root, a toolbar, an included empty-state
 * binding, a recycler view and a swipe-refresh layout. emptyState is itself a binding, so the
 * empty-state views are reached through it. getRoot returns the coordinator passed as root.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ListScreenBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final MaterialToolbar toolbar;

    public final ButtonItemBinding emptyState;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public ListScreenBinding(CoordinatorLayout root, MaterialToolbar toolbar, CoordinatorLayout coordinatorLayout, ButtonItemBinding emptyState, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.toolbar = toolbar;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
