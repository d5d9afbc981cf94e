/*
 * Binds a list fragment made of a recycler view and an included empty_state layout, and passes a
 * Banner view model down to that included binding. setViewModel stores the banner, sets dirty bit
 * 0x2 and requests a rebind. A change reported by the included header sets bit 0x1, and
 * invalidateAll sets 0x4 and also invalidates the header. executeBindings clears the flags under
 * the lock and forwards the banner to the header when bit 0x2 or 0x4 is set. It then runs the
 * header's own pending bindings on every pass.
 */
package app.ui.binding;

import ab.barcodereader.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.EmptyStateBinding;
import c.a.a.item.banner.Banner;

public class RecyclerEmptyBinding extends ListFragmentBaseBinding {
    public long mDirtyFlags = -1;

    /**
     * Declares that slot 1 of the bindings array receives a binding of the empty_state layout
     * included in the root at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Puts the view with id R.id.recycler_view into slot 2.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    public RecyclerEmptyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the header is observed as local field 0, which is how its changes
        // arrive in onFieldChange.
        super(bindingComponent, root, 1
                , (EmptyStateBinding) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included header binding to this one before the first invalidateAll, which also
        // invalidates the header.
        setContainedBinding(this.header);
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
        // Pending work in the included header counts as pending for this binding too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // Invalidating the header as well makes its own views get rewritten, not just its banner
        // reassigned.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header; any other local field reports no change.
                return onChangeHeader((EmptyStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(EmptyStateBinding header, int fieldId) {
        // Only fieldId 0 marks the header bit and returns true; other property ids return false
        // and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 is the viewModel variable id; other ids return false.
        if (7 == variableId) {
            setViewModel((Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(Banner viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Banner viewModel = this.viewModel;
        // 0x6 covers the viewModel bit (0x2) and the invalidate bit (0x4). A header-only change
        // (0x1 & 0x6 = 0) does not reassign the banner, while after setViewModel the check gives
        // 0x2 & 0x6 = 2 and the banner is forwarded.
        if ((dirtyFlags & 0x6L) != 0) {
                    header.setViewModel(viewModel);
        }
        // Runs on every pass, so changes inside the header are applied even when this binding had
        // no flags set.
        ViewDataBinding.executeBindingsOn(header);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"empty_state"}, new int[]{1}, new int[]{R.layout.empty_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
}
