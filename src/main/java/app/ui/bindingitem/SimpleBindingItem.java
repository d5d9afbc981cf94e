/*
 * Concrete BindingItem that binds by setting one binding variable and carries an optional click
 * listener, which BindingItem.create leaves null.
 */
package app.ui.bindingitem;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class SimpleBindingItem extends BindingItem {

    public final int layoutId;
    public final int variableId;
    public final BaseQuickAdapter.OnItemClickListener clickListener;

    public SimpleBindingItem(int layoutId, int variableId, BaseQuickAdapter.OnItemClickListener listener) {
        this.layoutId = layoutId;
        this.variableId = variableId;
        this.clickListener = listener;
    }

    @Override
    public void bind(ViewDataBinding binding, Object data) {
        // data goes in as it is. Its type must match what the layout declares for variableId.
        binding.setVariable(variableId, data);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener getOnItemClickListener() {
        // Returns the listener given at construction, which may be null.
        return clickListener;
    }
}
