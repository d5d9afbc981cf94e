/*
 * Holds the root layout and check box of an inflated row for direct access; getRoot returns the
 * ConstraintLayout as the row's view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public final class CheckableItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    /**
     * It is final and set once, so it refers to the same check box for the whole life of the
     * binding.
     */
    @NonNull
    public final MaterialCheckBox checkBox;
    public CheckableItemBinding(@NonNull ConstraintLayout root, @NonNull MaterialCheckBox checkBox,
        @NonNull MaterialTextView label) {
        this.root = root;
        this.checkBox = checkBox;
    }
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
