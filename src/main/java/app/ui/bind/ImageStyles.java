/*
 * Helpers that build and apply ImageSpecs; apply treats a null spec as ImageSpec.EMPTY, so the
 * view is cleared instead of keeping its old image.
 */
package app.ui.bind;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import app.helper.AppHelpers;

import com.google.common.base.Optional;

public final class ImageStyles {

    public static void apply(AppCompatImageView imageView, ImageSpec spec) {
        Optional.fromNullable(spec).or(ImageSpec.EMPTY).applyToImage(imageView);
    }

    /**
     * Takes the color as a ready int; the tinted Drawable is built once here and reused on every
     * apply.
     */
    public static ImageSpec themedDrawable(int color, Context context,
                                           int drawableRes) {
        return new DrawableImage(
                AppHelpers.tintDrawable(context, drawableRes, color));
    }

    /**
     * Like themedDrawable, but takes a color resource id, which ContextCompat resolves against
     * this context before tinting.
     */
    public static ImageSpec themedDrawableTinted(int colorRes, Context context,
                                                 int drawableRes) {

        int color = androidx.core.content.ContextCompat.getColor(context, colorRes);

        return new DrawableImage(AppHelpers.tintDrawable(context, drawableRes, color));
    }
}
