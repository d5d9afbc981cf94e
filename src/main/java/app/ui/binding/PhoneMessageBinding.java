/*
 * Captures the views of a form with a phone number input, a message input, a number-picking button
 * and a scroll container, and binds no variables. Its only state is a dirty flag that
 * invalidateAll sets to 0x1 and executeBindings clears, so hasPendingBindings is true from
 * construction until the first pass.
 */
package app.ui.binding;

import ab.barcodereader.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PhoneMessageBinding extends AbstractPhoneMessageBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Each layout id maps to the bindings-array slot the constructor casts; for example,
        // edit_text_number goes to slot 7 and becomes editTextNumber, and edit_text_message goes
        // to slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pick_phone_number, 3);
        sViewsWithIds.put(R.id.label_barcode, 4);
        sViewsWithIds.put(R.id.icon_person, 5);
        sViewsWithIds.put(R.id.input_layout_phone, 6);
        sViewsWithIds.put(R.id.edit_text_number, 7);
        sViewsWithIds.put(R.id.icon_msg, 8);
        sViewsWithIds.put(R.id.input_layout_message, 9);
        sViewsWithIds.put(R.id.edit_text_message, 10);
    }

    public long mDirtyFlags = -1L;

    public PhoneMessageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots: 0 is the scroll view, 1 the root layout, 2 an optional included
        // view, and 3 to 10 the views in the ids table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private PhoneMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[5]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[6]
            , (TextView) bindings[4]
            , (MaterialButton) bindings[3]
            , (NestedScrollView) bindings[0]
            );
        this.rootLayout.setTag(null);
        // the included view-bound layout, when present in this configuration
        if (bindings[2] != null) {
            NotesFieldBinding.bind((View) bindings[2]);
        }
        this.scrollView.setTag(null);
        // Registering under R.id.dataBinding makes the binding retrievable from the root view.
        root.setTag(R.id.dataBinding, this);
        // It is called last, after every field is set, so the scheduled pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
