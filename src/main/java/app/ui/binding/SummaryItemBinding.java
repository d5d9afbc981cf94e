/*
 * Binds a ScanItem to a card row. setVariable with id 2 stores the model, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under the lock. When either bit is set, it reads the item's format action, start and end icons,
 * primary and secondary text, highlight state and validity. It writes the format icon and listener
 * to iconView, the start icon and a visibility to imageView, the end icon to actionIcon, and text
 * with a bold or normal style to the title and detail views.
 */
package app.ui.binding;

import ab.barcodereader.R;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import app.barcode.content.ResultAction;
import app.scan.model.ScanItem;
import app.ui.bind.ImageSpec;
import app.ui.bind.ImageStyles;
import app.ui.bind.TextSpec;
import app.ui.bind.TextStyles;

public class SummaryItemBinding extends ItemCardBaseBinding {
    public long mDirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public SummaryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Passing null for both includes and ids means none of the six views are looked up by id;
        // the private constructor's casts fix their slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private SummaryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 5 is iconView, 2 imageView, 3 titleView, 1 actionIcon, 4 detailView and 0
        // the root layout.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (MaterialTextView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (MaterialTextView) bindings[4]
        );
        this.iconView.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.actionIcon.setTag(null);
        this.detailView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Bit 0x2 lies inside the 0x3 mask used by executeBindings, so this forces every view
            // to be rewritten on the next pass.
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
        // 2 is the model variable id; any other id returns false.
        if (2 == variableId) {
            this.mModel = (ScanItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScanItem model = mModel;
        View.OnClickListener modelFormatClickListener = null;
        int modelFormatIcon = 0;
        long changedFlags = dirtyFlags & 0x3L;
        ImageSpec modelEndIcon;
        int modelHighlightedTextStyle;
        TextSpec modelSecondaryValue;
        TextSpec modelPrimaryValue;
        ImageSpec modelStartIcon;
        int imageViewVisibility;
        if (changedFlags != 0) {
                    ResultAction modelFormat;
                    boolean modelValid;
                    if (model != null) {
                        modelFormat = model.getFormat();
                        modelEndIcon = model.getEndIcon();
                        // A highlighted item gets Typeface.BOLD in both the title and the detail
                        // text; every other item gets NORMAL.
                        modelHighlightedTextStyle = model.isHighlighted() ? Typeface.BOLD : Typeface.NORMAL;
                        modelValid = model.isValid();
                        modelSecondaryValue = model.getSecondaryValue();
                        modelPrimaryValue = model.getPrimaryValue();
                        modelStartIcon = model.getStartIcon();
                    } else {
                        modelSecondaryValue = null;
                        modelFormat = null;
                        modelEndIcon = null;
                        modelPrimaryValue = null;
                        modelStartIcon = null;
                        // With no model, validity is false, so imageView ends up GONE and both
                        // texts use the normal style.
                        modelHighlightedTextStyle = Typeface.NORMAL;
                        modelValid = false;
                    }
                    if (changedFlags != 0) {
                        dirtyFlags |= modelValid ? 0x8L : 0x4L;
                    }

                    // Without a format action, iconView gets resource 0 and a null click listener,
                    // replacing any previous item's values.
                    if (modelFormat != null) {
                        modelFormatIcon = modelFormat.icon;
                        modelFormatClickListener = modelFormat.clickListener;
                    }
                    // For example, an item whose isValid() is false gets GONE, so the start image
                    // takes no space in the row.
                    imageViewVisibility = modelValid ? View.VISIBLE : View.GONE;
        } else {
            modelSecondaryValue = null;
            modelPrimaryValue = null;
            modelEndIcon = null;
            modelStartIcon = null;
            // These defaults only fill the locals; the write block below needs the same 0x3 bits,
            // so no view receives them.
            imageViewVisibility = View.VISIBLE;
            modelHighlightedTextStyle = Typeface.NORMAL;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setOnClickListener(modelFormatClickListener);
            this.iconView.setImageResource(modelFormatIcon);
            this.imageView.setVisibility(imageViewVisibility);
            ImageStyles.apply(this.imageView, modelStartIcon);
            TextView titleView = this.titleView;
            // Typeface.create keeps the view's current typeface family and changes only its style,
            // so the layout's font survives the bold or normal switch.
            titleView.setTypeface(Typeface.create(titleView.getTypeface(), modelHighlightedTextStyle));
            TextStyles.apply(this.titleView, modelPrimaryValue);
            ImageStyles.apply(this.actionIcon, modelEndIcon);
            TextView detailView = this.detailView;
            detailView.setTypeface(Typeface.create(detailView.getTypeface(), modelHighlightedTextStyle));
            TextStyles.apply(this.detailView, modelSecondaryValue);
        }
    }
}
