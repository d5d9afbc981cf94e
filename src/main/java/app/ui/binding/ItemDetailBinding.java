/*
 * Binds a ScreenState to a row made of a leading icon, a title and a trailing icon. setVariable
 * stores the item and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and
 * clears both bits under the lock; if either is set, it styles the leading icon from
 * item.secondary, the trailing icon from item.primary and the title from the first entry of
 * item.items.
 */
package app.ui.binding;

import ab.barcodereader.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import app.ui.bind.ImageSpec;
import app.ui.bind.ImageStyles;
import app.ui.bind.TextSpec;
import app.ui.bind.TextStyles;
import c.a.a.choice.ScreenState;

import java.util.List;

public class ItemDetailBinding extends AbstractItemDetailBinding {

    @NonNull
    public final ConstraintLayout root;
    /**
     * The -1 start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ItemDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots come from a layout with no ids table: slot 0 is the root layout, slots 1 and
        // 3 are the icons, and slot 2 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        this.leadingIcon.setTag(null);
        // The root layout is stored here because the base class has fields only for the icons and
        // the title.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.trailingIcon.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A matching id stores the item, marks it dirty and schedules a rebind; any other id
        // returns false and leaves the item as it is.
        if (10 == variableId) {
            this.item = (ScreenState) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock keeps a change made during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        List<TextSpec> itemItems = null;
        ImageSpec itemPrimary = null;
        TextSpec androidxDatabindingViewDataBindingSafeUnboxItemItems0 = null;
        List<TextSpec> androidxDatabindingViewDataBindingSafeUnboxItemItems = null;
        ImageSpec itemSecondary = null;
        ScreenState item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all three specs null, so each apply call receives null.
                if (item != null) {
                    // read item.items
                    itemItems = item.items;
                    // read item.primary
                    itemPrimary = item.primary;
                    // read item.secondary
                    itemSecondary = item.secondary;
                }
                // Only the first entry is used, and only when the list is non-empty; with a list
                // of size 0, get(0) is skipped and TextStyles.apply gets null.
                if (itemItems != null) {
                    androidxDatabindingViewDataBindingSafeUnboxItemItems = itemItems;

                    int androidxDatabindingViewDataBindingSafeUnboxItemItemsSize = androidxDatabindingViewDataBindingSafeUnboxItemItems.size();
                    if (androidxDatabindingViewDataBindingSafeUnboxItemItemsSize > 0) {
                        // read item.items.get(0)
                        androidxDatabindingViewDataBindingSafeUnboxItemItems0 = androidxDatabindingViewDataBindingSafeUnboxItemItems.get(0);
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The apply calls run after all the reads, so a null item or an empty list still
            // resets each view through the same three calls.
            ImageStyles.apply(this.leadingIcon, itemSecondary);
            ImageStyles.apply(this.trailingIcon, itemPrimary);
            TextStyles.apply(this.title, androidxDatabindingViewDataBindingSafeUnboxItemItems0);
        }
    }
}
