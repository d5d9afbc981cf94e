/*
 * Adapter that hands every item to one shared BindingItem for binding. It never reads
 * bindingItem.getLayoutId(), since the layout comes from layoutResId.
 */
package app.ui.bindingitem.adapter;

import app.doodle.commons.presentation.recyclerview.adapter.BindingQuickAdapter;
import app.ui.bindingitem.BindingItem;

import com.chad.library.adapter.base.BaseViewHolder;

public class BindingItemAdapter extends BindingQuickAdapter {

    public final BindingItem bindingItem;

    public BindingItemAdapter(int layoutResId, BindingItem bindingItem) {
        super(layoutResId);
        this.bindingItem = bindingItem;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // The holder must be a BindingViewHolder, or this cast fails.
        BindingViewHolder bindingViewHolder = (BindingViewHolder) helper;
        bindingItem.bindViewHolder(bindingViewHolder, item);
        // Runs the bindings at once, so the row shows its new values before it is measured.
        bindingViewHolder.binding.executePendingBindings();
    }

    @Override
    public void bindItem(BindingViewHolder helper, Object item) {
        // Binds without forcing pending bindings, unlike convert.
        bindingItem.bindViewHolder(helper, item);
    }
}
