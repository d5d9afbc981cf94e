/*
 * Holds the views of a result row: a constraint root, an icon, a badge, a title, an image, a
 * subtitle and a detail text. Each field is the constructor argument of the same name, and getRoot
 * returns root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ResultItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView icon;

    public final AppCompatImageView badge;

    public final MaterialTextView title;

    public final AppCompatImageView image;

    public final MaterialTextView subtitle;

    public final MaterialTextView detail;

    public ResultItemBinding(ConstraintLayout root, AppCompatImageView icon, AppCompatImageView badge, MaterialTextView title, AppCompatImageView image, MaterialTextView subtitle, MaterialTextView detail) {
        this.root = root;
        this.icon = icon;
        this.badge = badge;
        this.title = title;
        this.image = image;
        this.subtitle = subtitle;
        this.detail = detail;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
