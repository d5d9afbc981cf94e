/*
 * Holds an item's root layout, thumbnail image and caption text exactly as passed to the
 * constructor, as public final fields. getRoot returns the root so the view binding library can
 * attach the whole item.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ImageTextItemBinding implements ViewBinding {
  public final ConstraintLayout root;
  
  public final AppCompatImageView thumbnail;
  
  public final MaterialTextView captionText;
  
  public ImageTextItemBinding(ConstraintLayout root,
      AppCompatImageView thumbnail, MaterialTextView captionText) {
    this.root = root;
    this.thumbnail = thumbnail;
    this.captionText = captionText;
  }
  
  @Override
  public View getRoot() {
    return root;
  }
}
