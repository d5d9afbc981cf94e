/*
 * Wraps the root ConstraintLayout of an empty-state item for the view binding library. getRoot
 * hands back exactly the root given to the constructor, and the binding holds no other view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class EmptyItemBinding implements ViewBinding {
  public final ConstraintLayout root;
  
  public EmptyItemBinding(ConstraintLayout root, AppCompatImageView icon,
      MaterialTextView label) {
    this.root = root;
  }
  
  @Override
  public View getRoot() {
    return root;
  }
}
