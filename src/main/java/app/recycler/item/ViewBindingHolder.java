package app.recycler.item;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder that keeps its binding for BindingItem to cast and use.
 */
public class ViewBindingHolder extends RecyclerView.ViewHolder {

    public final b.i0.a_2 binding;

    public ViewBindingHolder(b.i0.a_2 binding) {
        super(binding.b());
        this.binding = binding;
    }
}
