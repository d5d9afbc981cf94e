/*
 * View holder that keeps a view binding and uses its root view as the item view.
 */
package app.recycler.item;

import androidx.recyclerview.widget.RecyclerView;

public class ViewBindingHolder extends RecyclerView.ViewHolder {

    public final androidx.viewbinding.ViewBinding binding;

    public ViewBindingHolder(androidx.viewbinding.ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
