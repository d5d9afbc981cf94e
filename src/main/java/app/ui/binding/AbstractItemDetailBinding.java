/*
 * Holds two icon views, a title view and the ScreenState item of a row layout; ItemDetailBinding
 * supplies the views and reads item whenever it rebinds.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import c.a.a.choice.ScreenState;

public abstract class AbstractItemDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView leadingIcon;
    @NonNull
    public final AppCompatImageView trailingIcon;
    @NonNull
    public final MaterialTextView title;
    /**
     * Stays null until a subclass stores a value through setVariable, so any reader must handle
     * null; ItemDetailBinding then passes null specs to its styling calls.
     */
    @Nullable
    public ScreenState item;

    public AbstractItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView leadingIcon
        , AppCompatImageView trailingIcon
        , MaterialTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.title = title;
    }
}
