/*
 * Abstract data-binding base for a detail row that holds a container, a radio button, an icon and
 * two text views, together with a ListItemGroup view model; DetailBindingImpl passes in its mapped
 * views and reads viewModel each time it rebinds.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import c.a.a.item.list.ListItemGroup;

public abstract class DetailBinding extends ViewDataBinding {

    public final FrameLayout container;
    @Nullable
    public final AppCompatRadioButton radioButton;
    @Nullable
    public final AppCompatImageView imageView;
    @Nullable
    public final TextView primaryText;
    @Nullable
    public final TextView secondaryText;
    /**
     * Stays null until DetailBindingImpl.setVariable stores a group; while it is null, a rebind
     * passes null specs to the views and hides the container.
     */
    public ListItemGroup viewModel;

    public DetailBinding(Object bindingComponent, View root, int localFieldCount,
                         FrameLayout container, @Nullable AppCompatRadioButton radioButton,
                         @Nullable AppCompatImageView imageView,
                         @Nullable TextView primaryText, @Nullable TextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.radioButton = radioButton;
        this.imageView = imageView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
