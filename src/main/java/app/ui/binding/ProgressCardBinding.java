/*
 * View binding for a card with a message, a linear progress indicator, and action and cancel
 * buttons. The constructor copies these views into public final fields, and getRoot returns the
 * card itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class ProgressCardBinding implements ViewBinding {
  public final MaterialCardView root;
  
  public final MaterialButton actionButton;
  
  public final MaterialButton cancelButton;
  
  public final MaterialTextView messageText;
  
  public final LinearProgressIndicator progressIndicator;
  
  /**
   * The constructor order (message, action, cancel, progress) differs from the field order, so
   * callers must follow this signature. The action and cancel buttons share a type, so swapping
   * them would compile without any warning.
   */
  public ProgressCardBinding(MaterialCardView root,
      MaterialTextView messageText, MaterialButton actionButton,
      MaterialButton cancelButton, LinearProgressIndicator progressIndicator,
      Barrier barrier) {
    this.root = root;
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.messageText = messageText;
    this.progressIndicator = progressIndicator;
  }
  
  @Override
  public View getRoot() {
    return root;
  }
}
