/*
 * Concrete binding for the filter sheet layout. It builds a 19-slot view array with mapBindings,
 * casts each slot into the base-class constructor and keeps the NestedScrollView at slot 0 as
 * root. The layout declares no binding variables or expressions, so setVariable and
 * executeBindings do no view work. The dirty flag only tracks whether a bind pass is still
 * pending.
 */
package app.ui.binding;

import ab.barcodereader.R;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FilterSheetBinding extends FilterSheetBaseBinding  {

    /**
     * Every view except the root is found by resource id and lands in the slot given here. For
     * example, R.id.apply_filters maps to 18, which the constructor passes as applyFiltersButton,
     * and R.id.show_selection_group maps to 4, which it passes as showSelectionGroup.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.show_label, 3);
        sViewsWithIds.put(R.id.show_selection_group, 4);
        sViewsWithIds.put(R.id.show_all, 5);
        sViewsWithIds.put(R.id.show_fav, 6);
        sViewsWithIds.put(R.id.hide_fav, 7);
        sViewsWithIds.put(R.id.format_label, 8);
        sViewsWithIds.put(R.id.formats, 9);
        sViewsWithIds.put(R.id.value_chips_container, 10);
        sViewsWithIds.put(R.id.qr_code_label, 11);
        sViewsWithIds.put(R.id.qr_codes, 12);
        sViewsWithIds.put(R.id.sort_by_label, 13);
        sViewsWithIds.put(R.id.sort_selection_group, 14);
        sViewsWithIds.put(R.id.newest_first, 15);
        sViewsWithIds.put(R.id.oldest_first, 16);
        sViewsWithIds.put(R.id.reset_to_defaults, 17);
        sViewsWithIds.put(R.id.apply_filters, 18);
    }
    public final androidx.core.widget.NestedScrollView root;

    public FilterSheetBinding(DataBindingComponent bindingComponent, View root) {
        // The 19 slots hold index 0 for the root plus the 18 id-mapped views at 1–18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FilterSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, not the slot order. That
        // is why slot 18 comes first and slot 1 sits tenth, as rootView.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        this.root = (androidx.core.widget.NestedScrollView) bindings[0];
        // Only the root has its plain tag cleared here. The root is also where the binding
        // registers itself under R.id.dataBinding so it can be retrieved from the view.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for the pending bind pass; invalidateAll is also the
                // last step of the constructor.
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
    public boolean setVariable(int variableId, Object variable)  {
            // Every id is reported as set, while no value is stored or bound.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all a bind pass does. After it, hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
