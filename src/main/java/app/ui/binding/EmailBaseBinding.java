/*
 * Base for an email composer binding. It keeps final references to the recipient, subject and body
 * fields, the recipient's input layout, a pick-email button, the content container and the outer
 * scroll view. The constructor passes the root and the observed-field count to ViewDataBinding,
 * then stores the views the subclass extracted from its bindings array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EmailBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextInputEditText editTextBody;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextSubject;

  /**
   * The only input layout kept as a field, which gives callers access to the recipient field's
   * container.
   */
  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final MaterialButton pickEmail;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Parameter order must match the subclass's casts of bindings slots. For example, there the body
   * field is slot 12 and the pick button is slot 3.
   */
  public EmailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentRoot, TextInputEditText editTextBody, TextInputEditText editTextEmail,
      TextInputEditText editTextSubject, AppCompatImageView iconEmail, AppCompatImageView iconMsg,
      TextInputLayout inputLayoutBody, TextInputLayout inputLayoutEmail,
      TextInputLayout inputLayoutSubject, TextView labelBarcode, MaterialButton pickEmail,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
    this.editTextBody = editTextBody;
    this.editTextEmail = editTextEmail;
    this.editTextSubject = editTextSubject;
    this.inputLayoutEmail = inputLayoutEmail;
    this.pickEmail = pickEmail;
    this.scrollView = scrollView;
  }
}
