/*
 * Abstract data-binding base for a card row that exposes its radio button, icon and text views,
 * any of which may be null, together with an IconListItem view model; RadioCardBindingImpl
 * supplies the views from its mapped bindings and reads viewModel each time it rebinds.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import c.a.a.item.list.IconListItem;

public abstract class CardBinding extends ViewDataBinding {

    @Nullable
    public final AppCompatRadioButton radioButton;
    @Nullable
    public final AppCompatImageView imageView;
    @Nullable
    public final TextView textView;
    /**
     * Stays null until a subclass's setVariable assigns it; executeBindings then binds defaults
     * instead of item values.
     */
    public IconListItem viewModel;

    public CardBinding(Object bindingComponent, View root, int localFieldCount,
                       FrameLayout container, @Nullable AppCompatRadioButton radioButton,
                       @Nullable AppCompatImageView imageView, @Nullable TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
        this.imageView = imageView;
        this.textView = textView;
    }
}
