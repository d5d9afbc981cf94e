/*
 * Binds an IconListItem to a selectable card with a radio button, an icon and a text view.
 * mapBindings fills five slots and uses VIEW_INDEXES to place the view with id action_container in
 * slot 4. The constructor clears tags, links the root to this binding and requests a full rebind.
 * setVariable with id 14 stores the item, and executeBindings passes its checked flag, icon2 and
 * tagLine to the views.
 */
package app.ui.binding3;

import ab.barcodereader.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.bind.ImageSpec;
import app.ui.bind.ImageStyles;
import app.ui.bind.TextSpec;
import app.ui.bind.TextStyles;
import c.a.a.item.list.IconListItem;

public class RadioCardBindingImpl extends CardBinding {

    // Bit 0: view model changed, bit 1: full rebind requested.
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    /**
     * Maps a view id to its slot in the bindings array, for a view that mapBindings locates by id.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.action_container, 4);
    }

    public RadioCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_INDEXES));
    }

    private RadioCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots read as 0 root layout, 1 image, 2 text, 3 radio button and 4 container.
        super(bindingComponent, root, 0, (FrameLayout) bindings[4],
                (AppCompatRadioButton) bindings[3], (AppCompatImageView) bindings[1],
                (TextView) bindings[2]);

        // All bits are set during construction; invalidateAll then leaves only bit 1.
        dirtyFlags = -1L;
        this.radioButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variable, Object value) {
        // 14 is the binding id of the view model variable.
        if (14 == variable) {
            this.viewModel = (IconListItem) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(14);

            requestRebind();
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int sdkVc, Object output, int namePosition) {
        return false;
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            // The flags are read and cleared together under the lock, so flags set while binding
            // is under way survive for the next pass.
            this.dirtyFlags = 0L;
        }

        IconListItem mViewModel = this.viewModel;
        TextSpec tagLine = null;
        boolean checked = false;
        ImageSpec icon = null;
        // With no view model, checked stays false and both specs stay null, and those defaults are
        // what the views receive.
        if ((3L & localDirtyFlags) != 0L && mViewModel != null) {
            checked = mViewModel.checked;
            tagLine = mViewModel.tagLine;
            icon = mViewModel.icon2;
        }
        // Mask 3 matches bit 0 or bit 1; any other flag state leaves the views untouched.
        if ((localDirtyFlags & 3L) != 0L) {
            b.j.b.f_2.P(this.radioButton, checked);
            ImageStyles.apply(this.imageView, icon);
            TextStyles.apply(this.textView, tagLine);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
