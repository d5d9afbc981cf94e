/*
 * Binds an ItemViewState into an included two-line banner inside a form whose latitude and
 * longitude inputs, progress bar and button are also captured. setState sets bit 0x2,
 * invalidateAll sets 0x4 and also invalidates the banner, and a change reported for local field 0
 * sets 0x1. executeBindings hands the state to the banner only when 0x2 or 0x4 is set, then always
 * runs the banner's own pending bindings.
 */
package app.ui.binding;

import ab.barcodereader.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding3.BannerTwoLineTextBinding;
import app.view.state.ItemViewState;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class GeoLocationBinding extends LoginBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots in all; the banner_two_line_text layout is included inside the
        // view at slot 1, and its binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        String[] includeLayoutBindingNames = new java.lang.String[] {"banner_two_line_text"};
        int[] includeIndexes = new int[] {3};
        sIncludes.setIncludes(1, includeLayoutBindingNames, includeIndexes, new int[] {
                        R.layout.banner_two_line_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.geo_progress, 4);
        sViewsWithIds.put(R.id.use_current_geo, 5);
        sViewsWithIds.put(R.id.label_barcode, 6);
        sViewsWithIds.put(R.id.input_layout_lat, 7);
        sViewsWithIds.put(R.id.edit_text_lat, 8);
        sViewsWithIds.put(R.id.input_layout_lng, 9);
        sViewsWithIds.put(R.id.edit_text_lng, 10);
    }

    public long mDirtyFlags = -1L;

    public GeoLocationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GeoLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and local field 0 is the one onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (BannerTwoLineTextBinding) bindings[3]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[10]
            , (MaterialProgressBar) bindings[4]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[9]
            , (TextView) bindings[6]
            , (NestedScrollView) bindings[0]
            , (MaterialButton) bindings[5]
            );
        this.contentRoot.setTag(null);
        // Marking the banner as contained routes its rebind requests through this binding.
        setContainedBinding(this.headerView);
        // the included view-bound layout, when present in this configuration
        if (bindings[2] != null) {
            NotesFieldBinding.bind((View) bindings[2]);
        }
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the banner as well makes a full refresh reach the views this binding does
        // not set itself.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the banner counts as pending here, even when this binding's own
        // flags are clear.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The matching id goes through setState, so both paths set the same bit; any other id
        // returns false.
        if (6 == variableId) {
            setState((ItemViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable ItemViewState State) {
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, so any other id reports that nothing changed.
        if (localFieldId != 0) {
            return false;
        }
        // any change of the included header marks it dirty
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemViewState currentState = this.state;
        // Mask 0x6 covers the state bit and the invalidate bit; a banner-only change (flags 0x1)
        // skips setState, since 0x1 & 0x6 is 0, but still reaches the banner below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerView.setState(currentState);
        }
        // This runs after setState, so the banner binds the state it was just given.
        executeBindingsOn(this.headerView);
    }
}
