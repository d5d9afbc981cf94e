/*
 * An image source backed by a drawable resource id. loadDrawable resolves the id through
 * AppCompatResources with the given context, while applyTo hands the id straight to the view.
 */
package app.ui.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

public class DrawableResImage implements ImageSource {

    public final int resId;

    public DrawableResImage(int resId) {
        this.resId = resId;
    }

    @Override
    public Drawable loadDrawable(Context context) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }

    @Override
    public void applyTo(AppCompatImageView view) {
        view.setImageResource(resId);
    }
}
