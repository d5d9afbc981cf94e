/*
 * Gives the view binding library an item layout's root ConstraintLayout and its action
 * MaterialButton, both stored exactly as passed to the constructor. getRoot returns that same
 * root, so the whole item is attached through it.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ButtonItemBinding implements ViewBinding {
  public final ConstraintLayout root;
  
  public final MaterialButton actionButton;
  
  public ButtonItemBinding(ConstraintLayout root,
      MaterialButton actionButton, MaterialTextView titleText,
      MaterialTextView subtitleText) {
    this.root = root;
    this.actionButton = actionButton;
  }
  
  @Override
  public View getRoot() {
    return root;
  }
}
