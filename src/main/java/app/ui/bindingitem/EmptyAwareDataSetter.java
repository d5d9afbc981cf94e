/*
 * Chooses between showing an empty view and forwarding data. An empty or null list inflates the
 * view described by the EmptyStateSpec and installs it on the adapter. Any other list goes to the
 * delegate.
 */
package app.ui.bindingitem;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.doodle.commons.presentation.recyclerview.adapter.BindingQuickAdapter.BindingViewHolder;
import app.helper.AppHelpers;
import app.ui.binding2.BaseBindingItem;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class EmptyAwareDataSetter<T> implements ListConsumer<T> {

    /**
     * Not set by the constructor. While it is null, non-empty lists are passed nowhere and the
     * adapter keeps its current data.
     */
    public ListConsumer<T> delegate;
    public final BaseQuickAdapter<T, BindingViewHolder> adapter;
    public final EmptyStateMarker emptyState;

    public EmptyAwareDataSetter(BaseQuickAdapter<T, BindingViewHolder> adapter, EmptyStateMarker emptyState) {
        this.adapter = adapter;
        this.emptyState = emptyState;
    }

    @Override
    public void accept(List<T> data) {
        // useEmptyState always ends up equal to empty. It is kept separate so the view is built
        // before the data is cleared.
        boolean empty = AppHelpers.isNullOrEmpty(data);
        boolean useEmptyState = false;

        if (empty) {
            // Inflate the empty view described by the spec and hand it to the adapter.
            EmptyStateSpec spec = (EmptyStateSpec) emptyState;
            BaseBindingItem binder = spec.binder;
            Context context = spec.context;
            Object model = spec.model;
            // A new view is inflated on every empty call. There is no parent and no attach, so the
            // adapter can place it.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), binder.getLayoutId(), null, false);
            binder.bind(binding, model);
            adapter.setEmptyView(binding.getRoot());
            useEmptyState = true;
        }

        if (useEmptyState) {
            // Clearing the data lets the adapter show the empty view just installed.
            adapter.setNewData(null);
        } else {
            if (delegate != null) {
                delegate.accept(data);
            }
        }
    }
}
