/*
 * Binds the Wi-Fi form layout, which has no data variables. The constructor resolves views into a
 * twelve-slot array, passes them to WifiFormBinding, keeps the outer NestedScrollView itself, and
 * binds the included notes layout when it is present. The rebind cycle tracks a single pending
 * bit, which executeBindings clears without touching any view.
 */
package app.ui.binding;

import ab.barcodereader.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * No variables or observed fields. setVariable() accepts any id and onFieldChange() never reports
 * a change, so only the initial flag bit is ever set.
 */
public class WifiFormImplBinding extends WifiFormBinding {

    /**
     * Slots 3 to 11 are found by id. Slots 0 to 2 are filled by mapBindings from the layout: 0 is
     * the scroll view, 1 the ConstraintLayout and 2 the include.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pick_wifi, 3);
        sViewsWithIds.put(R.id.label_barcode, 4);
        sViewsWithIds.put(R.id.label_enc_type, 5);
        sViewsWithIds.put(R.id.spinner, 6);
        sViewsWithIds.put(R.id.input_layout_ssid, 7);
        sViewsWithIds.put(R.id.edit_text_ssid, 8);
        sViewsWithIds.put(R.id.icon_password, 9);
        sViewsWithIds.put(R.id.input_layout_password, 10);
        sViewsWithIds.put(R.id.edit_text_pass, 11);
    }

    public final NestedScrollView scrollView;

    /**
     * 12 is the size of the bindings array, one entry for each slot from 0 to 11.
     */
    public WifiFormImplBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root,
                ViewDataBinding.mapBindings(_bindingComponent, _root, 12, null, sViewsWithIds));
    }

    private WifiFormImplBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // By position, firstEditText and firstLayout hold edit_text_pass (slot 11) and
        // input_layout_password (slot 10). The second pair holds edit_text_ssid (slot 8) and
        // input_layout_ssid (slot 7). The spinner comes from slot 6 and the submit button from
        // pick_wifi in slot 3.
        super(_bindingComponent, _root, 0, (ConstraintLayout) bindings[1], (TextInputEditText) bindings[11],
                (TextInputEditText) bindings[8], (AppCompatImageView) bindings[9], (TextInputLayout) bindings[10],
                (TextInputLayout) bindings[7], (TextView) bindings[4], (MaterialTextView) bindings[5],
                (MaterialButton) bindings[3], (AppCompatSpinner) bindings[6]);
        root.setTag(null);
        // Slot 0 is kept here because the base class has no field for the scroll view.
        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        // index 2 is the included layout
        if (bindings[2] != null) {
            // Called only when the include was found in slot 2.
            NotesFieldBinding.bind((View) bindings[2]);
        }
        // Stores this binding on the root under R.id.dataBinding, so a lookup from the root
        // returns this instance.
        _root.setTag(R.id.dataBinding, this);
        // Runs last and narrows the all-ones initial flags to one bit, so the first pass is
        // requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough. Any nonzero value makes hasPendingBindings() report pending
            // work.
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
        // There is nothing to write, so a pass only clears the bit, after which
        // hasPendingBindings() returns false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
