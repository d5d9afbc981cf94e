package app.doodle.commons.presentation.recyclerview.adapter;

import app.ui.binding2.LayoutSpec;

/**
 * Binding adapter for a single row layout: each item is set on the row's binding under one
 * variable id, and the child views the spec names report their clicks to the child click
 * listener.
 */
public class SimpleBindingQuickAdapter<T> extends BindingQuickAdapter<T> {

    public final LayoutSpec layoutSpec;

    public SimpleBindingQuickAdapter(LayoutSpec layoutSpec) {
        super(layoutSpec.layoutId);
        this.layoutSpec = layoutSpec;
    }

    public SimpleBindingQuickAdapter(int layoutResId, int variableId) {
        this(new LayoutSpec(layoutResId, variableId));
    }

    @Override
    public void bindItem(BindingViewHolder helper, T item) {
        helper.binding.setVariable(layoutSpec.variableId, item);
        for (int viewId : layoutSpec.childClickViewIds) {
            helper.addOnClickListener(viewId);
        }
    }
}
