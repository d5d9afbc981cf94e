/*
 * The contract for producing a Drawable or applying an image to a view. The interface field empty
 * is implicitly static and holds one shared EmptyImage.
 */
package app.ui.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

public interface ImageSource {

    Drawable loadDrawable(Context context);

    void applyTo(AppCompatImageView view);

    ImageSource empty = new EmptyImage();
}
