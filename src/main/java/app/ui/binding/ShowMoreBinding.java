/*
 * Binds one BarcodeSearchItem to a row: its count text, a styled tag line and an icon chosen from
 * the barcode's type. setVariable stores the item under id 12 and sets dirty flag 0x1, and
 * invalidateAll sets 0x2. When either flag is set, executeBindings walks from the item to the scan
 * result, barcode, format and type, allowing any step to be null, then writes all three views
 * together.
 */
package app.ui.binding;

import ab.barcodereader.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.barcode.model.Barcode;
import app.barcode.format2.BarcodeFormat;
import app.barcode.content.BarcodeType;
import app.barcode.filter.ScanResult;
import app.barcode.search.BarcodeSearchItem;
import app.ui.bind.TextSpec;
import app.ui.bind.TextStyles;

public class ShowMoreBinding extends ShowMoreBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the show-more icon is found by id, at slot 4. Slots 0 to 3 come from binding tags on
    // the root and on the three bound views.
    sViewsWithIds.put(R.id.show_more, 4);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ShowMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots cover indices 0 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ShowMoreBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 becomes tagLineText, 1 typeIcon, 3 countText and 4 the show-more icon.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );
    this.tagLineText.setTag(null);
    this.typeIcon.setTag(null);
    this.countText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so the caller can tell the variable does not belong to this
    // layout.
    if (12 == variableId) {
      this.mItem = (BarcodeSearchItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(12);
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
    int itemBarcodeTypeIcon = 0;
    // Read once into a local, so all three views are filled from the same item reference.
    BarcodeSearchItem item = mItem;
    BarcodeType barcodeType = null;
    TextSpec tagLineItem = null;
    String countTextItem;

    // Either flag within 0x3 rebinds everything. invalidateAll's 0x2 lets the first pass run even
    // when no item has been set.
    if ((dirtyFlags & 0x3L) != 0) {
        ScanResult barcodeEntity;
        if (item != null) {
            countTextItem = item.countText;
            tagLineItem = item.icon;
            barcodeEntity = item.barcode;
        } else {
            countTextItem = null;
            tagLineItem = null;
            barcodeEntity = null;
        }
        Barcode barcode;
        if (barcodeEntity != null) {
            barcode = barcodeEntity.barcode;
        } else {
            barcode = null;
        }
        BarcodeFormat format;
        if (barcode != null) {
            format = barcode.format;
        } else {
            format = null;
        }
        // Every level is null-guarded, so a missing scan result, barcode or format leaves
        // barcodeType null.
        if (format != null) {
            barcodeType = format.getValue();
        }
        // Without a type, the icon id stays 0.
        if (barcodeType != null) {
            itemBarcodeTypeIcon = barcodeType.getIcon();
        }
    } else {
        // Assigned so the local is definitely initialized on every path, as Java requires.
        countTextItem = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Receives a null TextSpec when no item is set.
        TextStyles.apply(this.tagLineText, tagLineItem);
        // Resource id 0 is passed unchanged when no type was found, and ImageView then shows no
        // drawable.
        this.typeIcon.setImageResource(itemBarcodeTypeIcon);
        // Null count text is shown as empty text.
        TextViewBindingAdapter.setText(this.countText, countTextItem);
    }
  }

  // dirty flags: 0x1L item, 0x2L invalidateAll
  public long mDirtyFlags = 0xffffffffffffffffL;
}
