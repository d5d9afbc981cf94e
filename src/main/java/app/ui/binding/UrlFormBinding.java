/*
 * Binds a URL form layout that has no data variables. The constructor maps views by id into a
 * ten-slot array, passes them to AbstractMessageFormBinding, binds the included notes layout when
 * it is present, and requests one rebind. The rebind cycle tracks only whether a pass is pending,
 * and executeBindings clears that state without writing any view.
 */
package app.ui.binding;

import ab.barcodereader.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * This layout declares no variables and observes nothing. setVariable() accepts every id without
 * storing anything, and onFieldChange() never reports a change.
 */
public class UrlFormBinding extends AbstractMessageFormBinding {

    /**
     * Slots 3 to 9 are found by id. Slots 0 to 2 are filled by mapBindings from the layout itself:
     * 0 is passed on as the NestedScrollView, 1 as the ConstraintLayout, and 2 is the include.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pick_url, 3);
        sViewsWithIds.put(R.id.label_barcode, 4);
        sViewsWithIds.put(R.id.icon_url, 5);
        sViewsWithIds.put(R.id.input_layout_url, 6);
        sViewsWithIds.put(R.id.edit_text_url, 7);
        sViewsWithIds.put(R.id.input_layout_title, 8);
        sViewsWithIds.put(R.id.edit_text_title, 9);
    }

    /**
     * 10 is the size of the bindings array, one entry for each slot from 0 to 9.
     */
    public UrlFormBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root,
                ViewDataBinding.mapBindings(_bindingComponent, _root, 10, null, sViewsWithIds));
    }

    private UrlFormBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // A local field count of 0 leaves no observer slots, which matches onFieldChange never
        // reporting a change.
        super(_bindingComponent, _root, 0, (ConstraintLayout) bindings[1], (TextInputEditText) bindings[9],
                (TextInputEditText) bindings[7], (AppCompatImageView) bindings[5], (TextInputLayout) bindings[8],
                (TextInputLayout) bindings[6], (TextView) bindings[4], (MaterialButton) bindings[3],
                (NestedScrollView) bindings[0]);
        rootLayout.setTag(null);
        // index 2 is the included layout
        if (bindings[2] != null) {
            // Called only when the include was found in slot 2.
            NotesFieldBinding.bind((View) bindings[2]);
        }
        scrollView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so a lookup from the root
        // returns this instance.
        _root.setTag(R.id.dataBinding, this);
        // Narrows the all-ones initial flags to a single bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This layout needs only one bit. Any nonzero value makes hasPendingBindings() report
            // pending work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bit is all a pass does, so hasPendingBindings() turns false after the first
        // pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;

}
