/*
 * Data binding for an image held in a square constraint layout. Slot 0 of a two-slot mapBindings
 * array is the root, and slot 1, found through R.id.image_view, becomes the image field of the
 * base class. The layout has no variables, so setVariable reports success for every id without
 * storing anything, and a bind pass just clears the pending flag.
 */
package app.ui.binding;

import ab.barcodereader.R;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SquareImageBinding extends ImageViewBinding  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_view, 1);
    }
    public final app.doodle.commons.constraintlayout.SquareConstraintLayout root;

    public SquareImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private SquareImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // The root is cast to SquareConstraintLayout, so the layout's top view must be that type
        // or construction throws ClassCastException.
        this.root = (app.doodle.commons.constraintlayout.SquareConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it is set here and cleared by the next
                // executeBindings.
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
            // Returns true for every id while keeping no value.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No views depend on data, so only the flag is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
