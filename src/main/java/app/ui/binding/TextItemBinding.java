/*
 * Binds an IconListItem to a row's title. setVariable stores the item under id 14 and sets flag
 * 0x1, and invalidateAll sets 0x2. When either flag is set, executeBindings applies the item's tag
 * line to the title through TextStyles.
 */
package app.ui.binding;

import ab.barcodereader.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import c.a.a.item.list.IconListItem;
import app.ui.bind.TextSpec;
import app.ui.bind.TextStyles;

public class TextItemBinding extends TextItemBaseBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public TextItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // There is no include table and no id map, so both slots come from binding tags: slot 0 is the
    // root container and slot 1 is the title.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private TextItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.titleText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Also called from the constructor, so the first pass styles the title even before an item
        // is supplied.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 14 is the item's variable id; other ids return false.
    if (14 == variableId) {
      this.mItem = (IconListItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(14);
      super.requestRebind();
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
        mDirtyFlags = 0;
    }
    IconListItem item = mItem;
    TextSpec tagLineItem = null;

    // Example: after setVariable the flags are 0x1, and 0x1 & 0x3 = 1, so the tag line is read
    // again. A null item leaves it null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            tagLineItem = item.tagLine;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Checks the same mask, so the title is styled only when an item change or a full
        // invalidation is pending.
        TextStyles.apply(this.titleText, tagLineItem);
    }
  }

  // dirty flags: 0x1L item, 0x2L invalidateAll
  public long mDirtyFlags = 0xffffffffffffffffL;
}
