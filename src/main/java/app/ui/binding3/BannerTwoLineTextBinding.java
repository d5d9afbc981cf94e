package app.ui.binding3;

import ab.barcodereader.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ui.bind.TextSpec;
import app.ui.bind.TextStyles;
import app.view.state.ItemViewState;

/**
 * Binding of banner_two_line_text: a primary and a secondary line of text and an action button,
 * all filled from the ItemViewState set as the state variable. The button shows the tertiary text
 * and runs the state's click listener; without a listener it is hidden.
 */
public class BannerTwoLineTextBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialTextView bannerPrimaryText;
    @NonNull
    public final MaterialTextView bannerSecondaryText;
    @NonNull
    public final MaterialButton bannerActionButton;

    @Nullable
    public ItemViewState state;

    // Bit 0: state changed, bit 1: full rebind requested.
    public long dirtyFlags = -1L;

    public BannerTwoLineTextBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped from the layout tags: 0 the root, 1 and 2 the texts, 3 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private BannerTwoLineTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bannerPrimaryText = (MaterialTextView) bindings[1];
        this.bannerPrimaryText.setTag(null);
        this.bannerSecondaryText = (MaterialTextView) bindings[2];
        this.bannerSecondaryText.setTag(null);
        this.bannerActionButton = (MaterialButton) bindings[3];
        this.bannerActionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 6 is the id of the state variable, the same one the including layouts pass on.
        if (6 == variableId) {
            setState((ItemViewState) variable);
            return true;
        }
        return false;
    }

    public void setState(@Nullable ItemViewState state) {
        this.state = state;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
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
        ItemViewState currentState = this.state;
        TextSpec primary = null;
        TextSpec secondary = null;
        TextSpec action = null;
        View.OnClickListener clickListener = null;
        // Without a state the views are reset to empty text and a hidden button.
        if ((localDirtyFlags & 3L) != 0L && currentState != null) {
            primary = currentState.primaryState;
            secondary = currentState.secondaryState;
            action = currentState.tertiaryState;
            clickListener = currentState.clickListener;
        }
        if ((localDirtyFlags & 3L) != 0L) {
            TextStyles.apply(this.bannerPrimaryText, primary);
            TextStyles.apply(this.bannerSecondaryText, secondary);
            TextStyles.apply(this.bannerActionButton, action);
            this.bannerActionButton.setOnClickListener(clickListener);
            this.bannerActionButton.setVisibility(clickListener != null ? View.VISIBLE : View.GONE);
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
