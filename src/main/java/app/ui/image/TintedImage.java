/*
 * Wraps another image source and applies a tint color to its drawable. The tint is applied both
 * when the drawable is loaded and when it is set on a view.
 */
package app.ui.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import b.j.b.f_2;

public class TintedImage implements ImageSource {

    public final ImageSource source;
    public final int tint;

    public TintedImage(ImageSource source, int tint) {
        this.source = source;
        this.tint = tint;
    }

    @Override
    public Drawable loadDrawable(Context context) {
        Drawable result = f_2.f0(source.loadDrawable(context));
        result.setTint(tint);
        return result;
    }

    @Override
    public void applyTo(AppCompatImageView view) {
        // This goes through loadDrawable with the view's own context, so the view gets the tinted
        // drawable and not the plain source.
        view.setImageDrawable(loadDrawable(view.getContext()));
    }
}
