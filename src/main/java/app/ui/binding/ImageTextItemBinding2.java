/*
 * Binds a ScanResultItem to an icon, title and subtitle row. Setting variable 11 stores the model,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the dirty flags under the lock. It reads the item's status,
 * label and result display value, falling back to null or 0 at each missing level, and writes them
 * to the icon and the two text views. mDirtyFlags is shared between setters and the rebind pass,
 * so every read and write of it is synchronized on the instance.
 */
package app.ui.binding;

import ab.barcodereader.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import app.barcode.model.Barcode;
import app.barcode.content.ResultAction;
import app.scanresult.ui.ScanResultItem;

public class ImageTextItemBinding2 extends ImageTextBaseBinding {
    /**
     * Starts at -1, with all bits set, so a binding pass counts as pending even before the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;

    /**
     * Tells mapBindings to put the view with id R.id.image into slot 4 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    public ImageTextItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 5-slot array; the private constructor's casts fix which slot becomes
        // which field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Slot order is fixed: 3 is the icon, 2 the title, 1 the subtitle, 4 the action icon and 0 the
     * root layout.
     */
    private ImageTextItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[1]
                , (AppCompatImageView) bindings[4]
        );
        // Clearing the tags drops the markers that mapBindings used to locate these views, so they
        // do not stay on the views.
        this.icon.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be found again from that
        // view.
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
            // Bit 0x2 falls inside the 0x3 mask in executeBindings, so the next pass rewrites
            // every view even if no model was ever set.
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
        // 11 is the model's variable id; any other id returns false, telling the caller the
        // variable was not handled here.
        if (11 == variableId) {
            this.mModel = (ScanResultItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setter that runs during the
            // pass sets fresh bits for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScanResultItem model = mModel;
        int modelStatusIcon = 0;
        View.OnClickListener modelStatusClickListener = null;
        // Either the model bit (0x1) or the invalidate bit (0x2) triggers a full write. For
        // example, after setVariable(11, item) the flags are 0x1 and 0x1 & 0x3 is 1.
        long changedFlags = dirtyFlags & 0x3L;
        String modelLabel;
        String modelResultDisplayValue;
        if (changedFlags != 0) {
                    Barcode modelResult;
                    ResultAction modelStatus;
                    if (model != null) {
                        modelResult = model.result;
                        modelLabel = model.label;
                        modelStatus = model.status;
                    } else {
                        modelResult = null;
                        modelLabel = null;
                        modelStatus = null;
                    }
                    modelResultDisplayValue = modelResult != null ? modelResult.displayValue : null;
                    // With no status, the icon gets resource 0 and a null click listener, so
                    // whatever was shown for a previous item is replaced.
                    if (modelStatus != null) {
                        modelStatusClickListener = modelStatus.clickListener;
                        modelStatusIcon = modelStatus.icon;
                    }
        } else {
            // These defaults are never written to views, because the write block below has the
            // same condition and is skipped.
            modelResultDisplayValue = null;
            modelLabel = null;
        }
        if (changedFlags != 0) {
            this.icon.setOnClickListener(modelStatusClickListener);
            this.icon.setImageResource(modelStatusIcon);
            b.j.b.f_2.W(this.titleView, modelLabel);
            b.j.b.f_2.W(this.subtitleView, modelResultDisplayValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 4);
    }
}
