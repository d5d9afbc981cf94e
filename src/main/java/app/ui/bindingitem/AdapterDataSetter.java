/*
 * ListConsumer that passes each list straight to the adapter, replacing its data, with no
 * empty-list handling. It fits as EmptyAwareDataSetter's delegate.
 */
package app.ui.bindingitem;

import app.doodle.commons.presentation.recyclerview.adapter.BindingQuickAdapter.BindingViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class AdapterDataSetter<T> implements ListConsumer<T> {

    public final BaseQuickAdapter<T, BindingViewHolder> adapter;

    public AdapterDataSetter(BaseQuickAdapter<T, BindingViewHolder> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void accept(List<T> data) {
        // A null or empty list is passed on unchanged here.
        adapter.setNewData(data);
    }
}
