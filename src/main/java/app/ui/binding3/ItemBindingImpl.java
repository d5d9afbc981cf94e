/*
 * Binds an IconListItem to a row with an icon and a text view. The constructor takes three views
 * from mapBindings, clears their tags, links the root to this binding and requests a full rebind.
 * setVariable with id 14 stores the item and flags it, and executeBindings applies icon2, tagLine
 * and an all-caps setting taken from selectable.
 */
package app.ui.binding3;

import ab.barcodereader.R;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.bind.ImageSpec;
import app.ui.bind.ImageStyles;
import app.ui.bind.TextSpec;
import app.ui.bind.TextStyles;
import c.a.a.item.list.IconListItem;

public class ItemBindingImpl extends ItemBinding {

    // Bit 0: view model changed, bit 1: full rebind requested.
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public ItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the size of the bindings array: slot 0 is the root layout, 1 the image and 2 the
        // text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2]);

        // All bits are set during construction; invalidateAll then leaves only bit 1.
        dirtyFlags = -1L;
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
                // Set under the same lock that executeBindings uses to read and clear the flags.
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
        // No observable fields are tracked, so only setVariable and invalidateAll mark this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        IconListItem mViewModel = this.viewModel;
        TextSpec tagLine = null;
        boolean needChange = false;
        ImageSpec icon = null;
        // A null view model leaves all three values at their defaults: null specs and all caps
        // off.
        if ((localDirtyFlags & 3L) != 0L && mViewModel != null) {
            needChange = mViewModel.selectable;
            tagLine = mViewModel.tagLine;
            icon = mViewModel.icon2;
        }
        if ((localDirtyFlags & 3L) != 0L) {
            ImageStyles.apply(this.imageView, icon);
            TextStyles.apply(this.textView, tagLine);
            // setAllCaps exists from API 14 onward, so older releases skip this call.
            if (Build.VERSION.SDK_INT >= 14) {
                this.textView.setAllCaps(needChange);
            }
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
