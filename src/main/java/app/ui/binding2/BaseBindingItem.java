/*
 * Pairs a layout resource id with code that binds data into its inflated binding.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBindingItem<BV> {

    public abstract void bind(ViewDataBinding binding, BV data);

    public abstract int getLayoutId();
}
