/*
 * A BaseQuickAdapter base that inflates item layouts through data binding when it can. The binding
 * is stored on the row view under a tag id, and BindingViewHolder hands it to subclasses. convert
 * calls bindItem and then flushes pending bindings, so the row shows the new values at once.
 */
package app.doodle.commons.presentation.recyclerview.adapter;

import ab.barcodereader.R;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.helper.AppHelpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class BindingQuickAdapter<T> extends BaseQuickAdapter<T, BindingQuickAdapter.BindingViewHolder> {

    public BindingQuickAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public void convert(BindingViewHolder helper, T item) {
        bindItem(helper, item);
        // binding is null for rows inflated without data binding, so the flush is skipped for
        // them.
        if (helper.binding != null) helper.binding.executePendingBindings();
    }

    public abstract void bindItem(BindingViewHolder helper, T item);


    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        View view = AppHelpers.inflateBinding(layoutResId, parent, R.id.BaseQuickAdapter_databinding_support);
        // A null result falls back to the library's plain inflation, which leaves the holder's
        // binding null.
        return (view == null) ? super.getItemView(layoutResId, parent) : view;
    }

    public static class BindingViewHolder extends BaseViewHolder {
        public final ViewDataBinding binding;

        public BindingViewHolder(View view) {
            super(view);
            // Reads the tag that getItemView set through the same id; a plain view has no such tag
            // and gives null.
            binding = (ViewDataBinding) view.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

}
