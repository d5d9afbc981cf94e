/*
 * Inflates the text_action_item layout and wraps it in an ImageTextItemBinding, failing at once
 * when the layout lacks a required view. One shared INSTANCE serves as the inflater function.
 */
package app.textactions;

import app.ui.binding.ImageTextItemBinding;

import ab.barcodereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import java.util.function.BiFunction;

public final class ActionItemInflater implements BiFunction<LayoutInflater, ViewGroup, ImageTextItemBinding> {

    public static final ActionItemInflater INSTANCE = new ActionItemInflater();

    @NonNull
    @Override
    public final ImageTextItemBinding apply(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        // attachToRoot is false, so the list can add the view to the parent itself.
        View view = layoutInflater.inflate(R.layout.text_action_item, parent, false);
        // id tracks the view being looked up, so the error names the first missing one. If
        // action_image is found but action_label is not, the message names action_label.
        int id = R.id.action_image;
        AppCompatImageView actionImage = (AppCompatImageView) view.findViewById(R.id.action_image);
        if (actionImage != null) {
            id = R.id.action_label;
            MaterialTextView actionLabel = (MaterialTextView) view.findViewById(R.id.action_label);
            if (actionLabel != null) {
                // The root is cast to ConstraintLayout, so the layout's root must be one.
                return new ImageTextItemBinding((ConstraintLayout) view, actionImage, actionLabel);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
