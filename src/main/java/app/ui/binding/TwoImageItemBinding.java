/*
 * View binding for an item with left and right images and a title and subtitle. Each view is
 * stored as given, and getRoot returns the root layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TwoImageItemBinding implements ViewBinding {
  public final ConstraintLayout root;
  
  public final AppCompatImageView imageLeft;
  
  public final AppCompatImageView imageRight;
  
  public final MaterialTextView subtitleText;
  
  public final MaterialTextView titleText;
  
  /**
   * Both images share a type, as do both texts, so passing them in the wrong order compiles but
   * swaps what the fields refer to. The expected order is left image, right image, title,
   * subtitle.
   */
  public TwoImageItemBinding(ConstraintLayout root,
      AppCompatImageView imageLeft, AppCompatImageView imageRight,
      MaterialTextView titleText, MaterialTextView subtitleText) {
    this.root = root;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
  
  @Override
  public View getRoot() {
    return root;
  }
}
