/*
 * Butter Knife binding for ImageFragment. It assigns the image view and the container, and routes
 * clicks on the image to onImageClicked through a debouncing listener. The image view is also kept
 * in its own field so unbind() can remove that listener after clearing the fragment's fields.
 * unbind() may run only once.
 */
package app.doodle.common.image;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.doodle.common.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ImageFragment_ViewBinding implements Unbinder {
  private ImageFragment target;

  private View imageView;

  public ImageFragment_ViewBinding(final ImageFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, so its error message names both of
    // them.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onImageClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    imageView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run once more, so
    // a quick double tap toggles the action bar only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageClicked();
      }
    });
    target.imageContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'imageContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.imageContainer = null;

    // The listener captures target, so removing it drops the view's last reference to the
    // fragment.
    imageView.setOnClickListener(null);
    imageView = null;
  }
}
