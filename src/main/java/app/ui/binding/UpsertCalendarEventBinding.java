/*
 * Builds the calendar event form binding from a 26-slot bindings array. The scroll view is at slot
 * 0, the form's ConstraintLayout at slot 1 and an included notes section at slot 2. The remaining
 * views sit at slots 3 to 25, placed there by id through sViewsWithIds. The constructor passes the
 * views to the base class in its parameter order, checks the notes section's children, stores
 * itself on the root and marks itself for a first pass. executeBindings only clears the dirty
 * flags, so data binding writes no view values here.
 */
package app.ui.binding;

import ab.barcodereader.R;
import ab.barcodereader.barcode.create.upsert.calendar.UpsertCalendarEventBarcodeViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class UpsertCalendarEventBinding extends UpsertCalendarBaseBinding {
    public long mDirtyFlags = -1;

    /**
     * Maps 23 view ids to slots 3 to 25; slots 0 to 2 are not in this map.
     */
    public static final SparseIntArray sViewsWithIds;

    public UpsertCalendarEventBinding(DataBindingComponent bindingComponent, View root) {
        // 26 is the slot count; it must exceed the highest slot used (25).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private UpsertCalendarEventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order:
        // descriptionInput comes from slot 25, while summaryInput comes from slot 6. Renaming or
        // adding ids in the layout means updating both sViewsWithIds and these indices.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (TextInputEditText) bindings[25]
                , (TextInputEditText) bindings[20]
                , (TextInputEditText) bindings[23]
                , (TextInputEditText) bindings[17]
                , (TextInputEditText) bindings[6]
                , (MaterialButton) bindings[13]
                , (MaterialButton) bindings[15]
                , (Guideline) bindings[7]
                , (AppCompatImageView) bindings[18]
                , (AppCompatImageView) bindings[21]
                , (TextInputLayout) bindings[24]
                , (TextInputLayout) bindings[19]
                , (TextInputLayout) bindings[22]
                , (TextInputLayout) bindings[16]
                , (TextInputLayout) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (NestedScrollView) bindings[0]
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[9]
                , (MaterialButton) bindings[11]
        );
        // This is the form ConstraintLayout from slot 1, not the root view passed in.
        this.root.setTag(null);
        // only checks that the included notes layout has its views; the binding is not kept
        if (bindings[2] != null) {
            // A missing notes child makes bind throw a NullPointerException naming that id, so
            // construction fails here.
            NotesFieldBinding.bind((View) bindings[2]);
        }
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 marks a pass as pending; executeBindings then resets it to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 17 is reported as handled; every other id returns false.
        if (17 == variableId) {
            UpsertCalendarEventBarcodeViewModel model = (UpsertCalendarEventBarcodeViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(UpsertCalendarEventBarcodeViewModel model) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 under the lock makes hasPendingBindings return false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry tells mapBindings which slot receives the view with that id; for example,
        // R.id.edit_text_summary goes to slot 6 and becomes summaryInput.
        sViewsWithIds.put(R.id.pick_event, 3);
        sViewsWithIds.put(R.id.label_barcode, 4);
        sViewsWithIds.put(R.id.input_layout_summary, 5);
        sViewsWithIds.put(R.id.edit_text_summary, 6);
        sViewsWithIds.put(R.id.half_screen, 7);
        sViewsWithIds.put(R.id.label_start_date, 8);
        sViewsWithIds.put(R.id.start_date, 9);
        sViewsWithIds.put(R.id.label_start_time, 10);
        sViewsWithIds.put(R.id.start_time, 11);
        sViewsWithIds.put(R.id.label_end_date, 12);
        sViewsWithIds.put(R.id.end_date, 13);
        sViewsWithIds.put(R.id.label_end_time, 14);
        sViewsWithIds.put(R.id.end_time, 15);
        sViewsWithIds.put(R.id.input_layout_status, 16);
        sViewsWithIds.put(R.id.edit_text_status, 17);
        sViewsWithIds.put(R.id.icon_location, 18);
        sViewsWithIds.put(R.id.input_layout_location, 19);
        sViewsWithIds.put(R.id.edit_text_location, 20);
        sViewsWithIds.put(R.id.icon_organizer, 21);
        sViewsWithIds.put(R.id.input_layout_organizer, 22);
        sViewsWithIds.put(R.id.edit_text_organizer, 23);
        sViewsWithIds.put(R.id.input_layout_description, 24);
        sViewsWithIds.put(R.id.edit_text_description, 25);
    }
}
