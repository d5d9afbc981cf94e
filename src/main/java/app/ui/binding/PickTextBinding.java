/*
 * Captures the views of a form with one text input, its layout and a pick button inside a scroll
 * view, and binds no variables; a single dirty flag is set to 0x1 by invalidateAll and cleared by
 * executeBindings.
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

public class PickTextBinding extends AbstractPickTextBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Layout ids map to bindings-array slots: pick_text goes to 3 and is cast to the pick
        // button, input_layout to 6, and text to 7, which is cast to the text input.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pick_text, 3);
        sViewsWithIds.put(R.id.label_barcode, 4);
        sViewsWithIds.put(R.id.icon_text, 5);
        sViewsWithIds.put(R.id.input_layout, 6);
        sViewsWithIds.put(R.id.text, 7);
    }

    public long mDirtyFlags = -1L;

    public PickTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 is the scroll view, 1 the root layout, 2 an optional included
        // view, and 3 to 7 come from the ids table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private PickTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (TextInputLayout) bindings[6]
            , (TextView) bindings[4]
            , (MaterialButton) bindings[3]
            , (NestedScrollView) bindings[0]
            , (TextInputEditText) bindings[7]
            );
        this.rootLayout.setTag(null);
        // the included view-bound layout, when present in this configuration
        if (bindings[2] != null) {
            NotesFieldBinding.bind((View) bindings[2]);
        }
        this.scrollView.setTag(null);
        // The root view holds a reference back to this binding under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // The initial invalidate replaces the -1 start value with 0x1 and schedules the first
        // pass.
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
        synchronized(this) {
            // Clearing the flag is all a pass does, since no values flow into the views.
            mDirtyFlags = 0;
        }
    }
}
