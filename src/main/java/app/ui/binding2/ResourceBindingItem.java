/*
 * Binds data by setting one binding variable, variableId, on a binding inflated from layoutId.
 * DefaultEmptyStateSpec builds one for the empty view.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;

public class ResourceBindingItem extends BaseBindingItem {

    public final int layoutId;
    public final int variableId;

    public ResourceBindingItem(int layoutId, int variableId) {
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    @Override
    public void bind(ViewDataBinding binding, Object data) {
        // setVariable is ignored, returning false, when the layout declares no variable with this
        // id.
        binding.setVariable(variableId, data);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }
}
