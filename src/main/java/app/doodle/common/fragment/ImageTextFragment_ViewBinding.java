/*
 * Butter Knife binding for ImageTextFragment. The constructor assigns the image and text views
 * from the root view, and unbind() sets both fields back to null; a second call to unbind throws.
 */
package app.doodle.common.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.doodle.common.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImageTextFragment_ViewBinding implements Unbinder {
  private ImageTextFragment target;

  public ImageTextFragment_ViewBinding(ImageTextFragment target, View source) {
    this.target = target;

    // Both lookups throw IllegalStateException, naming the field, if the id is missing or the view
    // has the wrong type.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    ImageTextFragment target = this.target;
    // Guards against a second unbind, because the reference is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.text = null;
  }
}
