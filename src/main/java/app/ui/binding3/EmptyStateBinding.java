package app.ui.binding3;

import ab.barcodereader.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ui.bind.ImageSpec;
import app.ui.bind.ImageStyles;
import app.ui.bind.TextSpec;
import app.ui.bind.TextStyles;
import c.a.a.item.banner.Banner;

/**
 * Binding of empty_state, the block a list shows when it has nothing to show: an image, a tag
 * line, a message and an action button, all filled from the Banner set as the view model. The
 * button shows the banner's action text and runs its click listener; without a listener it is
 * hidden.
 */
public class EmptyStateBinding extends ViewDataBinding {

    /**
     * The root of the block, which list screens show and hide as their list empties and fills.
     */
    @NonNull
    public final ConstraintLayout emptyView;
    @NonNull
    public final AppCompatImageView emptyStateImage;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView messageText;
    @NonNull
    public final MaterialButton clearFiltersButton;

    @Nullable
    public Banner viewModel;

    // Bit 0: view model changed, bit 1: full rebind requested.
    public long dirtyFlags = -1L;

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped from the layout tags: 0 the root, 1 the image, 2 and 3 the texts,
        // 4 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.emptyView = (ConstraintLayout) bindings[0];
        this.emptyView.setTag(null);
        this.emptyStateImage = (AppCompatImageView) bindings[1];
        this.emptyStateImage.setTag(null);
        this.titleText = (MaterialTextView) bindings[2];
        this.titleText.setTag(null);
        this.messageText = (MaterialTextView) bindings[3];
        this.messageText.setTag(null);
        this.clearFiltersButton = (MaterialButton) bindings[4];
        this.clearFiltersButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 7 is the id of the view model variable, the same one the including layouts pass on.
        if (7 == variableId) {
            setViewModel((Banner) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable Banner viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Banner banner = this.viewModel;
        ImageSpec image = null;
        TextSpec tagLine = null;
        TextSpec message = null;
        TextSpec actionText = null;
        View.OnClickListener clickListener = null;
        // Without a view model the views are reset to no image, empty texts and a hidden button.
        if ((localDirtyFlags & 3L) != 0L && banner != null) {
            image = banner.image;
            tagLine = banner.tagLine;
            message = banner.message;
            actionText = banner.actionText;
            clickListener = banner.clickListener;
        }
        if ((localDirtyFlags & 3L) != 0L) {
            ImageStyles.apply(this.emptyStateImage, image);
            TextStyles.apply(this.titleText, tagLine);
            TextStyles.apply(this.messageText, message);
            TextStyles.apply(this.clearFiltersButton, actionText);
            this.clearFiltersButton.setOnClickListener(clickListener);
            this.clearFiltersButton.setVisibility(clickListener != null ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
