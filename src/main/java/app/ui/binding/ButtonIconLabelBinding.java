package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for a button with an icon and a label. The root is typed only as View, and
 * getRoot() returns it.
 */
public final class ButtonIconLabelBinding implements ViewBinding {
    public final View rootView;

    public final MaterialButton button;

    public final AppCompatImageView icon;

    public final MaterialTextView label;

    public ButtonIconLabelBinding(View rootView, MaterialButton button,
            AppCompatImageView icon, MaterialTextView label) {
        this.rootView = rootView;
        this.button = button;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
