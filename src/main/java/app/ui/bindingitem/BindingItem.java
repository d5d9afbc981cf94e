/*
 * Binding item for adapters that reads the binding from a BindingViewHolder. create builds a
 * SimpleBindingItem with no click listener. The default listener is null, and subclasses may
 * override it.
 */
package app.ui.bindingitem;

import app.doodle.commons.presentation.recyclerview.adapter.BindingQuickAdapter.BindingViewHolder;
import app.ui.binding2.BaseBindingItem;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class BindingItem<BV> extends BaseBindingItem<BV> {

    public static <BV> BindingItem<BV> create(int layoutId, int variableId) {
        return new SimpleBindingItem(layoutId, variableId, null);
    }

    public void bindViewHolder(BindingViewHolder holder, BV data) {
        // Uses the holder's own binding, so the holder must already carry an inflated binding.
        bind(holder.binding, data);
    }

    public BaseQuickAdapter.OnItemClickListener getOnItemClickListener() {
        return null;
    }
}
