/*
 * Abstract data-binding base for a screen that picks contact details. It keeps three chip groups,
 * each paired with a label, plus a container and a done button, and leaves wiring of
 * SelectContactDetailsViewModel to a subclass through setViewModel. The subclass passes views by
 * position, and the constructor copies them into fields.
 */
package app.ui.binding;

import ab.barcodereader.barcode.create.upsert.contact.SelectContactDetailsViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public abstract class ContactDetailsBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setViewModel. It is public and non-final, so code that reads it
     * directly sees whatever was last assigned, null before any model is set.
     */
    public SelectContactDetailsViewModel viewModel;

    public final ChipGroup firstChips;

    public final TextView firstLabel;

    public final ChipGroup secondChips;

    public final TextView secondLabel;

    public final ChipGroup thirdChips;

    public final TextView thirdLabel;

    public final ConstraintLayout container;

    public final MaterialButton doneButton;

    public ContactDetailsBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ChipGroup firstChips,
            TextView firstLabel,
            ChipGroup secondChips,
            TextView secondLabel,
            ChipGroup thirdChips,
            TextView thirdLabel,
            ConstraintLayout container,
            MaterialButton doneButton,
            TextView title
    ) {
        // The local field count sizes the observer slots a subclass may register;
        // ContactDetailsSelectionBinding passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstChips = firstChips;
        this.firstLabel = firstLabel;
        this.secondChips = secondChips;
        this.secondLabel = secondLabel;
        this.thirdChips = thirdChips;
        this.thirdLabel = thirdLabel;
        this.container = container;
        this.doneButton = doneButton;
    }

    public abstract void setViewModel(SelectContactDetailsViewModel viewModel);
}
