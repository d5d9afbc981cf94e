/*
 * Base for a contact-entry form binding. It keeps final references to the form's container, the
 * scroll view, the name, title, organization, phone, email, address and URL input fields, and a
 * pick-contact button. The subclass finds every view in the inflated layout and passes them to the
 * constructor. The constructor hands the root and the observed local-field count to
 * ViewDataBinding, then stores the views as fields.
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

public abstract class ContactFormBaseBinding extends ViewDataBinding {
  /**
   * Parent container of the input fields. The subclass clears its binding tag after mapping.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextInputEditText editTextAddress;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextFirst;

  @NonNull
  public final TextInputEditText editTextLast;

  @NonNull
  public final TextInputEditText editTextMiddle;

  @NonNull
  public final TextInputEditText editTextOrganization;

  @NonNull
  public final TextInputEditText editTextPhone;

  @NonNull
  public final TextInputEditText editTextPrefix;

  @NonNull
  public final TextInputEditText editTextSuffix;

  @NonNull
  public final TextInputEditText editTextTitle;

  @NonNull
  public final TextInputEditText editTextUrl;

  /**
   * Outermost view of the layout; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton pickContact;

  /**
   * Arguments must come in exactly this order. The subclass fills them by casting slots of its
   * bindings array, so a reordered parameter would bind the wrong view or throw ClassCastException
   * during construction.
   */
  public ContactFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentRoot, TextInputEditText editTextAddress,
      TextInputEditText editTextEmail, TextInputEditText editTextFirst,
      TextInputEditText editTextLast, TextInputEditText editTextMiddle,
      TextInputEditText editTextOrganization, TextInputEditText editTextPhone,
      TextInputEditText editTextPrefix, TextInputEditText editTextSuffix,
      TextInputEditText editTextTitle, TextInputEditText editTextUrl,
      AppCompatImageView iconAddress, AppCompatImageView iconCall, AppCompatImageView iconEmail,
      AppCompatImageView iconUrl, TextInputLayout inputLayoutAddress,
      TextInputLayout inputLayoutEmail, TextInputLayout inputLayoutFirstName,
      TextInputLayout inputLayoutLastName, TextInputLayout inputLayoutMiddleName,
      TextInputLayout inputLayoutOrg, TextInputLayout inputLayoutPhone,
      TextInputLayout inputLayoutPrefix, TextInputLayout inputLayoutSuffix,
      TextInputLayout inputLayoutTitle, TextInputLayout inputLayoutUrl, TextView labelBarcode,
      NestedScrollView scrollView, MaterialButton pickContact) {
    // _localFieldCount sizes the parent's table of observed local fields; a subclass that passes 0
    // observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
    this.editTextAddress = editTextAddress;
    this.editTextEmail = editTextEmail;
    this.editTextFirst = editTextFirst;
    this.editTextLast = editTextLast;
    this.editTextMiddle = editTextMiddle;
    this.editTextOrganization = editTextOrganization;
    this.editTextPhone = editTextPhone;
    this.editTextPrefix = editTextPrefix;
    this.editTextSuffix = editTextSuffix;
    this.editTextTitle = editTextTitle;
    this.editTextUrl = editTextUrl;
    this.scrollView = scrollView;
    this.pickContact = pickContact;
  }
}
