/*
 * Binds a ListItemGroup to a detail row. The constructor takes six views from mapBindings, clears
 * their tags, links the root to this binding and requests a full rebind. setVariable sets bit 0,
 * and executeBindings copies values from the group and its IconListItem onto every view, showing
 * the container only for pinned groups.
 */
package app.ui.binding3;

import ab.barcodereader.R;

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
import c.a.a.item.list.ListItemGroup;

public class DetailBindingImpl extends DetailBinding {

    // Bit 0: view model changed, bit 1: full rebind requested.
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public DetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array; the casts read slot 0 as root layout, 1 image, 2
        // primary text, 3 secondary text, 4 container and 5 radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private DetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[4],
                (AppCompatRadioButton) bindings[5], (AppCompatImageView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3]);

        // All bits are set during construction; invalidateAll below replaces them with bit 1
        // alone.
        dirtyFlags = -1L;
        this.container.setTag(null);
        this.radioButton.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variable, Object value) {
        // 16 is the binding id of the view model variable.
        if (16 == variable) {
            this.viewModel = (ListItemGroup) value;
            // Uses the same monitor that executeBindings uses to read and clear the flags, so a
            // flag set concurrently is not lost.
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(16);

            requestRebind();
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int sdkVc, Object output, int namePosition) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Snapshot and clear together, so a change that arrives while views are being updated
            // sets fresh flags for the next pass.
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ListItemGroup mViewModel = this.viewModel;
        TextSpec primaryText = null;
        boolean checked = false;
        ImageSpec icon = null;
        IconListItem item = null;
        TextSpec secondaryText = null;
        boolean selected = false;
        int containerVisibility = 0;
        int imageVisibility = 0;
        // Mask 3 covers bit 0 (new view model) and bit 1 (full rebind); any other flag state
        // leaves every view untouched.
        if ((3L & localDirtyFlags) != 0L) {
            if (mViewModel != null) {
                item = mViewModel.item;
                secondaryText = mViewModel.tagLine;
                checked = mViewModel.checked;
                selected = mViewModel.pinned;
            }
            if ((3L & localDirtyFlags) != 0L) {
                localDirtyFlags |= selected ? 8L : 4L;
            }
            if (item != null) {
                icon = item.icon2;
                primaryText = item.tagLine;
                // With no item, imageVisibility stays 0, so the image remains visible while
                // receiving a null spec.
                imageVisibility = item.visibility;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so a pinned group shows the container, while
            // an unpinned or null group hides it.
            containerVisibility = selected ? 0 : 8;
        }
        if ((localDirtyFlags & 3L) != 0L) {
            this.container.setVisibility(containerVisibility);
            b.j.b.f_2.P(this.radioButton, checked);
            ImageStyles.apply(this.imageView, icon);
            this.imageView.setVisibility(imageVisibility);
            TextStyles.apply(this.primaryText, primaryText);
            TextStyles.apply(this.secondaryText, secondaryText);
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
