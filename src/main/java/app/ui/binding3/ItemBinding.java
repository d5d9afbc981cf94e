package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import c.a.a.item.list.IconListItem;

/**
 * Base for single-line rows with an icon and a text. Both views are nullable because layout
 * variants may leave either of them out.
 */
public abstract class ItemBinding extends ViewDataBinding {

    @Nullable
    public final AppCompatImageView imageView;
    @Nullable
    public final TextView textView;
    public IconListItem viewModel;

    public ItemBinding(Object bindingComponent, View root, int localFieldCount,
                       @Nullable AppCompatImageView imageView, @Nullable TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
