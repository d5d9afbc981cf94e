/*
 * Keeps three chip-group sections in step with three LiveData lists on
 * SelectContactDetailsViewModel. Setting the view model, a LiveData change reported through
 * onFieldChange, or invalidateAll() each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings() then takes and clears those bits under the lock and refreshes only the
 * sections whose mask they hit. Each section registers its LiveData in a fixed observer slot,
 * reads the current list, passes it with its chip group to c.a.a.b_2.b0, and hides the group and
 * its label when the list is empty. mDirtyFlags is the only state shared between callers and the
 * binding pass, and every access to it is guarded by synchronized (this).
 */
package app.ui.binding;

import ab.barcodereader.R;
import ab.barcodereader.barcode.create.upsert.contact.SelectContactDetailsViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

/**
 * Dirty bits: 0x1 selectedContacts, 0x2 filteredContacts, 0x4 contacts (each a LiveData change),
 * 0x8 view model replaced, 0x10 full rebind requested by invalidateAll().
 */
public class ContactDetailsSelectionBinding extends ContactDetailsBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 0 to 6 are filled by
     * mapBindings from the layout itself, and the private constructor's casts rely on this
     * numbering.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.selection_done, 8);
    }

    /**
     * 9 is the size of the bindings array, one entry for each slot from 0 to 8.
     */
    public ContactDetailsSelectionBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root,
                ViewDataBinding.mapBindings(_bindingComponent, _root, 9, null, sViewsWithIds));
    }

    private ContactDetailsSelectionBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // A local field count of 3 gives one observer slot per LiveData: 0 selected, 1 filtered, 2
        // contacts. updateLiveDataRegistration and onFieldChange use the same numbers.
        super(_bindingComponent, _root, 3, (ChipGroup) bindings[6], (TextView) bindings[5],
                (ChipGroup) bindings[4], (TextView) bindings[3], (ChipGroup) bindings[2], (TextView) bindings[1],
                (ConstraintLayout) bindings[0], (MaterialButton) bindings[8], (TextView) bindings[7]);
        // Clears the tag each bound view carried for mapBindings; from here on the views are
        // reached through the fields.
        firstChips.setTag(null);
        firstLabel.setTag(null);
        secondChips.setTag(null);
        secondLabel.setTag(null);
        thirdChips.setTag(null);
        thirdLabel.setTag(null);
        container.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so a later lookup from the root
        // view finds this same instance.
        _root.setTag(R.id.dataBinding, this);
        // The field initializer has already set mDirtyFlags to all ones; this call narrows it to
        // 0x10. It runs last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not ORed, because 0x10 already covers every section, so any
        // narrower bits would add nothing.
        synchronized (this) {
            // Each section mask in executeBindings has 0x10, so the first pass fills all groups.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter, LiveData change or invalidateAll() until executeBindings()
        // clears the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 13 return false, so callers can tell the variable is not part of this
        // layout. A value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            // binding id of the viewModel variable
            case 13:
                setViewModel((SelectContactDetailsViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SelectContactDetailsViewModel viewModel) {
        // The field is written before the flag is set, so the pass that requestRebind triggers
        // reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is in all three section masks (0x19, 0x1a, 0x1c), so a new model refreshes every
            // section and moves each LiveData registration to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id as setVariable, so observers of this binding learn that the viewModel
        // variable changed.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. An unknown slot returns
        // false, which means nothing was marked dirty.
        switch (localFieldId) {
            case 0:
                return onChangeDataSelectedContacts((LiveData) object, fieldId);
            case 1:
                return onChangeDataFilteredContacts((LiveData) object, fieldId);
            case 2:
                return onChangeDataContacts((LiveData) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole value
    private boolean onChangeDataSelectedContacts(LiveData ScreenData, int fieldId) {
        // Returning true reports that a rebind is needed. Any other field id leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as the selectedContacts handler, but for slot 1 and bit 0x2.
     */
    private boolean onChangeDataFilteredContacts(LiveData ScreenData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for slot 2 and bit 0x4.
     */
    private boolean onChangeDataContacts(LiveData ScreenData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Locals start at null or 0, which equals View.VISIBLE. A section that is skipped never
        // uses them, because the view writes below test the same masks.
        long dirtyFlags = 0;
        int dataContactsVisibility = 0;
        List dataSelectedContactsGetValue = null;
        int dataFilteredContactsVisibility = 0;
        List dataContactsGetValue = null;
        LiveData dataSelectedContacts = null;
        // Read once into a local, so all three sections use the same model even if setViewModel
        // runs during the pass.
        SelectContactDetailsViewModel viewModel = this.viewModel;
        int dataSelectedContactsVisibility = 0;
        List dataFilteredContactsGetValue = null;
        LiveData dataFilteredContacts = null;
        LiveData dataContacts = null;

        // Reading and clearing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x1f is the union of all five bits; when none of them is set, nothing is read or
        // written.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = 0x10 | 0x8 | 0x1. For example, a filteredContacts change sets only 0x2: 0x2 &
            // 0x19 is 0, so this section is skipped, while 0x2 & 0x1a is nonzero, so the second
            // section runs.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedContacts
                    dataSelectedContacts = viewModel.selectedContacts;
                }
                // Registers slot 0 on the current LiveData, or on null when there is no model, so
                // later changes to this list arrive in onFieldChange as local field 0.
                updateLiveDataRegistration(0, dataSelectedContacts);

                if (dataSelectedContacts != null) {
                    // read viewModel.selectedContacts.getValue()
                    dataSelectedContactsGetValue = (List) dataSelectedContacts.getValue();
                }

                // A null list, from a missing model or a LiveData with no value, does not count as
                // empty, so the section stays visible.
                boolean dataSelectedContactsEmpty =
                        dataSelectedContactsGetValue != null && dataSelectedContactsGetValue.isEmpty();
                dirtyFlags |= dataSelectedContactsEmpty ? 0x100L : 0x80L;
                // hidden when the list is empty
                dataSelectedContactsVisibility = dataSelectedContactsEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x1a = 0x10 | 0x8 | 0x2 selects the filteredContacts section, which is registered in
            // slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.filteredContacts
                    dataFilteredContacts = viewModel.filteredContacts;
                }
                updateLiveDataRegistration(1, dataFilteredContacts);

                if (dataFilteredContacts != null) {
                    // read viewModel.filteredContacts.getValue()
                    dataFilteredContactsGetValue = (List) dataFilteredContacts.getValue();
                }

                boolean dataFilteredContactsEmpty =
                        dataFilteredContactsGetValue != null && dataFilteredContactsGetValue.isEmpty();
                dirtyFlags |= dataFilteredContactsEmpty ? 0x400L : 0x200L;
                dataFilteredContactsVisibility = dataFilteredContactsEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x1c = 0x10 | 0x8 | 0x4 selects the contacts section, which is registered in slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.contacts
                    dataContacts = viewModel.contacts;
                }
                updateLiveDataRegistration(2, dataContacts);

                if (dataContacts != null) {
                    // read viewModel.contacts.getValue()
                    dataContactsGetValue = (List) dataContacts.getValue();
                }

                boolean dataContactsEmpty = dataContactsGetValue != null && dataContactsGetValue.isEmpty();
                dirtyFlags |= dataContactsEmpty ? 0x40L : 0x20L;
                dataContactsVisibility = dataContactsEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // The views are written only after all reads are done, under the same masks, so a view
        // group is touched only when its section was recomputed above. The list passed here may be
        // null.
        if ((dirtyFlags & 0x19L) != 0) {
            c.a.a.b_2.b0(this.firstChips, dataSelectedContactsGetValue);
            this.firstChips.setVisibility(dataSelectedContactsVisibility);
            this.firstLabel.setVisibility(dataSelectedContactsVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            c.a.a.b_2.b0(this.secondChips, dataFilteredContactsGetValue);
            this.secondChips.setVisibility(dataFilteredContactsVisibility);
            this.secondLabel.setVisibility(dataFilteredContactsVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            c.a.a.b_2.b0(this.thirdChips, dataContactsGetValue);
            this.thirdChips.setVisibility(dataContactsVisibility);
            this.thirdLabel.setVisibility(dataContactsVisibility);
        }
    }

    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
