/*
 * Abstract data-binding base for a list screen with an empty-state header and a RecyclerView. The
 * emptyState argument is exposed as header and recyclerView as itemsList. setViewModel is left to
 * subclasses, and the public viewModel field holds a Banner.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import c.a.a.item.banner.Banner;
import app.ui.binding3.EmptyStateBinding;

public abstract class ListFragmentBaseBinding extends ViewDataBinding {
    public Banner viewModel;
    public final EmptyStateBinding header;
    public final RecyclerView itemsList;

    public ListFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyStateBinding emptyState,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = emptyState;
        this.itemsList = recyclerView;
    }

    public abstract void setViewModel(Banner ViewModel);
}
