/*
 * Binds the email layout, which declares no variables, to its views. mapBindings fills a 13-slot
 * array from the id map and the views' binding tags. The private constructor casts the slots into
 * EmailBaseBinding's fields, binds the included notes field and attaches the binding to the root.
 * The remaining methods keep a single dirty flag, so hasPendingBindings turns false once
 * executeBindings has run.
 */
package app.ui.binding;

import ab.barcodereader.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmailBinding extends EmailBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.pick_email, 3);
    sViewsWithIds.put(R.id.label_barcode, 4);
    sViewsWithIds.put(R.id.icon_email, 5);
    sViewsWithIds.put(R.id.input_layout_email, 6);
    sViewsWithIds.put(R.id.edit_text_email, 7);
    sViewsWithIds.put(R.id.input_layout_subject, 8);
    sViewsWithIds.put(R.id.edit_text_subject, 9);
    sViewsWithIds.put(R.id.icon_msg, 10);
    sViewsWithIds.put(R.id.input_layout_body, 11);
    sViewsWithIds.put(R.id.edit_text_body, 12);
  }

  public EmailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 covers slot indices 0 to 12. No include table is passed, so slot 2 arrives as a plain
    // View.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private EmailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 12 becomes editTextBody, 7 editTextEmail, 9 editTextSubject, 3 the pick button and 0
    // the scroll view, matching the id map above.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        );
    this.contentRoot.setTag(null);
    // included layout without data variables
    if (bindings[2] != null) {
      // Runs only when slot 2 was filled, so a missing notes view is skipped instead of passed to
      // bind as null.
      NotesFieldBinding.bind((View) bindings[2]);
    }
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending; executeBindings resets it to zero.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as accepted, and nothing is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so resetting the flags completes the rebind.
        mDirtyFlags = 0;
    }
  }

  // dirty flags: 0x1L is set by invalidateAll
  public long mDirtyFlags = 0xffffffffffffffffL;
}
