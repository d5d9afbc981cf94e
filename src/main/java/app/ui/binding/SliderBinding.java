/*
 * Holds direct references to the views of one inflated layout, so callers reach them without
 * lookups. The constructor stores each argument unchanged in a final field, and getRoot() returns
 * the first argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for a button, an icon, a slider and four text labels. The root is typed only as
 * View, and getRoot() returns it.
 */
public final class SliderBinding implements ViewBinding {
    public final View rootView;

    public final MaterialButton button;

    public final AppCompatImageView icon;

    public final Slider slider;

    public final MaterialTextView firstLabel;

    public final MaterialTextView secondLabel;

    public final MaterialTextView thirdLabel;

    public final MaterialTextView fourthLabel;

    /**
     * No argument is checked for null; the fields and getRoot() expose exactly what the caller
     * passed. The four labels keep the order of the parameters, so a caller must pass them in the
     * layout's intended order.
     */
    public SliderBinding(View rootView, MaterialButton button,
            AppCompatImageView icon, Slider slider,
            MaterialTextView firstLabel, MaterialTextView secondLabel,
            MaterialTextView thirdLabel, MaterialTextView fourthLabel) {
        this.rootView = rootView;
        this.button = button;
        this.icon = icon;
        this.slider = slider;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
