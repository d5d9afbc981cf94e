/*
 * Binds a toolbar layout with a coordinator root at slot 0, and a toolbar, an upsert button, a
 * progress bar and a fragment frame at slots 1 to 4, placed by id through sViewsWithIds. The
 * constructor clears the coordinator's tag, stores itself on the root under R.id.dataBinding and
 * requests a first pass. setVariable returns true for every id, and executeBindings only clears
 * the dirty flags.
 */
package app.ui.binding;

import ab.barcodereader.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public class UpsertToolbarBinding extends ToolbarLayoutBinding {
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    public UpsertToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 5 slots: 0 is the root coordinator, and 1 to 4 come from the id map
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private UpsertToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The frame from slot 4 is the second base argument, even though it is last in the id map;
        // the base parameter order decides the argument order.
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[0]
                , (FrameLayout) bindings[4]
                , (Toolbar) bindings[1]
                , (MaterialButton) bindings[2]
                , (ProgressBar) bindings[3]
        );
        this.coordinator.setTag(null);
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
            // One flag bit is enough: 1 marks a pass as pending and executeBindings resets it to
            // 0.
            mDirtyFlags = 1;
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
        // Every variable id is reported as handled, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots as follows: toolbar 1, upsert button 2, progress bar 3, fragment frame
        // 4.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.upsert, 2);
        sViewsWithIds.put(R.id.upsert_progress, 3);
        sViewsWithIds.put(R.id.fragment, 4);
    }
}
