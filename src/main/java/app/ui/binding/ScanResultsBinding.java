/*
 * Data binding for the scan results screen. mapBindings fills a six-slot array with the root
 * CoordinatorLayout at 0 and, through sViewsWithIds, the app bar, toolbar, tabs, view pager and
 * button at 1–5. Variable id 9 is recognised as an ImageScanResultViewModel, but no expression
 * reads it, so a bind pass only clears the dirty flag.
 */
package app.ui.binding;

import ab.barcodereader.R;
import ab.barcodereader.scanner.image.result.presentation.ImageScanResultViewModel;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ScanResultsBinding extends ScanResultsBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.scanned_images_view_pager, 4);
        sViewsWithIds.put(R.id.fab, 5);
    }

    public ScanResultsBinding(DataBindingComponent bindingComponent, View root) {
        // The six slots are the root at index 0 plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ScanResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the coordinator, so the coordinator field and the binding root are
        // the same view, and that view has its tag cleared below.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.coordinator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the pending pass. Setting variable id 9 adds no bit and requests no
                // rebind, because nothing depends on it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other id returns false. For id 9, a value of the wrong type still throws
        // ClassCastException at the cast.
        if (9 == variableId) {
            // the view model is accepted but not bound to any view
            ImageScanResultViewModel viewModel = (ImageScanResultViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass; hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
