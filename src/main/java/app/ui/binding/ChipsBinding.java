/*
 * Gives direct access to a section's root layout, its title text and two chip groups; it holds no
 * data and does no binding, and getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

public final class ChipsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ChipGroup firstChips;
    @NonNull
    public final ChipGroup secondChips;
    @NonNull
    public final MaterialTextView title;
    /**
     * Arguments are positional, and the two chip groups share a type, so swapping them at a call
     * site would compile but put the chips in the wrong group.
     */
    public ChipsBinding(@NonNull ConstraintLayout root, @NonNull ChipGroup firstChips,
        @NonNull ChipGroup secondChips, @NonNull MaterialTextView firstTitle,
        @NonNull MaterialTextView secondTitle, @NonNull MaterialTextView title) {
        this.root = root;
        this.firstChips = firstChips;
        this.secondChips = secondChips;
        this.title = title;
    }
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
