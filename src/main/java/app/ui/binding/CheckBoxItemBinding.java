/*
 * Binds an IconListItem to a check box row. setVariable stores the item as Mvm and marks the
 * binding dirty, and executeBindings later copies the item's checked flag and tag line into the
 * views. Two dirty bits live in mDirtyFlags under the instance lock: 0x1 is set when the item is
 * assigned and 0x2 by invalidateAll, and either one triggers the same full rebind. The constructor
 * finds three views with mapBindings and ends with invalidateAll, so a new binding always starts
 * with a refresh pending.
 */
package app.ui.binding;

import ab.barcodereader.R;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.bind.TextSpec;
import app.ui.bind.TextStyles;
import c.a.a.item.list.IconListItem;

public class CheckBoxItemBinding extends CheckBoxBinding  {

    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView mboundView2;

    public CheckBoxItemBinding(DataBindingComponent bindingComponent, View root) {
        // The three-slot array from mapBindings is indexed by binding position: 0 is the root
        // layout, 1 the check box and 2 the tag line text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private CheckBoxItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each plain tag removes the lookup marker that mapBindings used to find the
        // view, so app code reading getTag sees null. The binding itself is then stored under the
        // separate R.id.dataBinding key.
        this.root.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.checkBox.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than ORing it in, so a pending 0x1 is dropped. That is
                // harmless because executeBindings tests both bits together and does the same work
                // for either.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from setVariable or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is recognised; any other id returns false and leaves state
        // untouched. A value that is not an IconListItem throws ClassCastException at the cast.
        if (15 == variableId) {
            this.Mvm = (IconListItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so a field
        // change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A setVariable that arrives during
            // binding therefore sets a fresh bit and requests its own rebind instead of being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = false;
        IconListItem viewModel = Mvm;
        TextSpec tagLine = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null Mvm the defaults are bound: false is passed with the check box and a
                // null TextSpec is passed to TextStyles.apply for the tag line.
                if (viewModel != null) {
                    // read Mvm.checked
                    checked = viewModel.checked;
                    // read Mvm.tagLine
                    tagLine = viewModel.tagLine;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextStyles.apply(this.mboundView2, tagLine);
            b.j.b.f_2.P(this.checkBox, checked);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
