/*
 * Binds the contact form layout, which declares no data variables, to its view references. The
 * public constructor asks ViewDataBinding.mapBindings to walk the inflated tree into a 31-slot
 * array. Views found by id are placed using sViewsWithIds, and slots 0 to 2 are filled from the
 * views' binding tags. The private constructor casts those slots into the base-class fields,
 * clears the binding tags, binds the included notes field and attaches the binding to the root.
 * The dirty-flag methods only track whether a rebind is pending, since executeBindings has no
 * expressions to evaluate.
 */
package app.ui.binding;

import ab.barcodereader.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContactFormBinding extends ContactFormBaseBinding {
  /**
   * Maps a layout view id to its slot in the bindings array. Slots 3 to 30 are assigned here, so
   * the size passed to mapBindings must stay above the highest index, 30.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.pick_contact, 3);
    sViewsWithIds.put(R.id.label_barcode, 4);
    sViewsWithIds.put(R.id.input_layout_last_name, 5);
    sViewsWithIds.put(R.id.edit_text_last, 6);
    sViewsWithIds.put(R.id.input_layout_first_name, 7);
    sViewsWithIds.put(R.id.edit_text_first, 8);
    sViewsWithIds.put(R.id.input_layout_middle_name, 9);
    sViewsWithIds.put(R.id.edit_text_middle, 10);
    sViewsWithIds.put(R.id.input_layout_prefix, 11);
    sViewsWithIds.put(R.id.edit_text_prefix, 12);
    sViewsWithIds.put(R.id.input_layout_suffix, 13);
    sViewsWithIds.put(R.id.edit_text_suffix, 14);
    sViewsWithIds.put(R.id.input_layout_title, 15);
    sViewsWithIds.put(R.id.edit_text_title, 16);
    sViewsWithIds.put(R.id.input_layout_org, 17);
    sViewsWithIds.put(R.id.edit_text_organization, 18);
    sViewsWithIds.put(R.id.icon_call, 19);
    sViewsWithIds.put(R.id.input_layout_phone, 20);
    sViewsWithIds.put(R.id.edit_text_phone, 21);
    sViewsWithIds.put(R.id.icon_email, 22);
    sViewsWithIds.put(R.id.input_layout_email, 23);
    sViewsWithIds.put(R.id.edit_text_email, 24);
    sViewsWithIds.put(R.id.icon_address, 25);
    sViewsWithIds.put(R.id.input_layout_address, 26);
    sViewsWithIds.put(R.id.edit_text_address, 27);
    sViewsWithIds.put(R.id.icon_url, 28);
    sViewsWithIds.put(R.id.input_layout_url, 29);
    sViewsWithIds.put(R.id.edit_text_url, 30);
  }

  public ContactFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 is one more than the largest slot index. Passing null for included layouts means the
    // notes field in slot 2 arrives as a plain View, not as a nested binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
  }

  private ContactFormBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the slot numbers above. For example, R.id.edit_text_address was put at 27, so
    // bindings[27] becomes editTextAddress, and bindings[0] is the scroll view at the root.
    // Passing 0 means no observable local fields are tracked.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[27]
        , (com.google.android.material.textfield.TextInputEditText) bindings[24]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (com.google.android.material.textfield.TextInputEditText) bindings[18]
        , (com.google.android.material.textfield.TextInputEditText) bindings[21]
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        , (com.google.android.material.textfield.TextInputEditText) bindings[14]
        , (com.google.android.material.textfield.TextInputEditText) bindings[16]
        , (com.google.android.material.textfield.TextInputEditText) bindings[30]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
        , (com.google.android.material.textfield.TextInputLayout) bindings[26]
        , (com.google.android.material.textfield.TextInputLayout) bindings[23]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        , (com.google.android.material.textfield.TextInputLayout) bindings[20]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        , (com.google.android.material.textfield.TextInputLayout) bindings[29]
        , (android.widget.TextView) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        );
    // Clearing the tag removes the marker that mapBindings read, so it does not stay on the view.
    this.contentRoot.setTag(null);
    // included layout without data variables
    if (bindings[2] != null) {
      // Runs only when a view was mapped to slot 2; otherwise bind is skipped rather than handed a
      // null view.
      NotesFieldBinding.bind((View) bindings[2]);
    }
    this.scrollView.setTag(null);
    // Registers this binding on the root view so it can be found from that view again, for example
    // through DataBindingUtil.getBinding.
    setRootTag(root);
    // Runs as the last construction step, after every field is assigned, to mark the binding dirty
    // and schedule the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag this binding uses. Replacing the initial all-ones value still
        // leaves hasPendingBindings true until executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock the writers use, so a flag set on another thread is seen here.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as set, without storing or acting on the value.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable local fields are registered, so there is never a change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound from data here. Clearing the flags is all it takes to end a pending
        // rebind and make hasPendingBindings return false.
        mDirtyFlags = 0;
    }
  }

  // dirty flags: 0x1L is set by invalidateAll
  public long mDirtyFlags = 0xffffffffffffffffL;
}
