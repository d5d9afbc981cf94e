/*
 * Butter Knife binding for ImageActivity. It assigns the toolbar from the root view and sets it
 * back to null in unbind(), which may run only once.
 */
package app.doodle.common.image;

import androidx.appcompat.widget.Toolbar;
import android.view.View;

import app.doodle.common.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImageActivity_ViewBinding implements Unbinder {
  private ImageActivity target;

  public ImageActivity_ViewBinding(ImageActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the toolbar id is missing or the view is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the toolbar field needs clearing, because it is the only view bound here.
    target.toolbar = null;
  }
}
