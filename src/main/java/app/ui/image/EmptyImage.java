/*
 * The image source for no image: loadDrawable returns null and applyTo clears the view's drawable.
 */
package app.ui.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

public class EmptyImage implements ImageSource {

    @Override
    public Drawable loadDrawable(Context context) {
        return null;
    }

    @Override
    public void applyTo(AppCompatImageView view) {
        view.setImageDrawable(null);
    }
}
