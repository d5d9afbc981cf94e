/*
 * Binds the title, subtitle and icon of the matched-strings layout to three LiveData values on
 * BarcodeMatchedStringsViewModel: query drives the title, searchedQuery the subtitle, and
 * resultCount the icon. setViewModel, onFieldChange and invalidateAll set bits in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings takes those bits, re-registers and
 * reads each LiveData whose mask is hit, and writes only the matching views. Observer slots 0, 1
 * and 2 tie each registration to its handler in onFieldChange.
 */
package app.ui.binding;

import ab.barcodereader.R;
import ab.barcodereader.presentation.search.BarcodeMatchedStringsViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

/**
 * Dirty bits: 0x1 resultCount, 0x2 query, 0x4 searchedQuery (each a LiveData change), 0x8 view
 * model replaced, 0x10 full rebind requested by invalidateAll().
 */
public class MatchedStringsImplBinding extends MatchedStringsBinding {

    /**
     * Slots 4 to 8 are found by id; slots 0 to 3 are filled by mapBindings from the layout itself.
     * The private constructor's casts depend on this numbering.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.matched_strings, 7);
        sViewsWithIds.put(R.id.open_button, 8);
    }

    /**
     * Holds slot 0, the outer ConstraintLayout, which the base class has no field for.
     */
    public final ConstraintLayout rootLayout;

    /**
     * 9 is the size of the bindings array, one entry for each slot from 0 to 8.
     */
    public MatchedStringsImplBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root,
                ViewDataBinding.mapBindings(_bindingComponent, _root, 9, null, sViewsWithIds));
    }

    private MatchedStringsImplBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot 3 becomes subtitle and slot 2 becomes title. A local field count of 3 gives
        // observer slots 0 resultCount, 1 query, 2 searchedQuery, matching onFieldChange().
        super(_bindingComponent, _root, 3, (View) bindings[6], (ConstraintLayout) bindings[4],
                (TextView) bindings[3], (RecyclerView) bindings[7], (TextView) bindings[2],
                (MaterialButton) bindings[8], (TextView) bindings[5], (AppCompatImageView) bindings[1]);
        // Clears the tags the bound views carried for mapBindings; from here on the views are
        // reached through the fields.
        subtitle.setTag(null);
        title.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        icon.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so a lookup from the root
        // returns this instance.
        _root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x10. It runs last, so the first rebind is
        // requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is contained in every section mask, so the next pass refreshes all three views.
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
        // Only id 3, the viewModel variable, is accepted; any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            // binding id of the viewModel variable
            case 3:
                setViewModel((BarcodeMatchedStringsViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BarcodeMatchedStringsViewModel viewModel) {
        // The field is written before the flag is set, so the pass that requestRebind triggers
        // reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is in all three masks, so a new model re-registers and re-reads every LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is resultCount, slot 1 is query and slot 2 is searchedQuery, matching the
        // updateLiveDataRegistration calls in executeBindings. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeDataResultCount((LiveData) object, fieldId);
            case 1:
                return onChangeDataQuery((LiveData) object, fieldId);
            case 2:
                return onChangeDataSearchedQuery((LiveData) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole value
    private boolean onChangeDataResultCount(LiveData ScreenData, int fieldId) {
        // Returning true reports that a rebind is needed. Any field id other than 0 leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for slot 1 and bit 0x2.
     */
    private boolean onChangeDataQuery(LiveData ScreenData, int fieldId) {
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
    private boolean onChangeDataSearchedQuery(LiveData ScreenData, int fieldId) {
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
        long dirtyFlags = 0;
        String dataQueryGetValue = null;
        LiveData dataResultCount = null;
        // Stays 0 when there is no model, no LiveData, or a null value.
        int dataResultCountGetValue = 0;
        // Read once, so every section in this pass uses the same model.
        BarcodeMatchedStringsViewModel viewModel = this.viewModel;
        String dataSearchedQueryGetValue = null;
        LiveData dataQuery = null;
        LiveData dataSearchedQuery = null;

        // Reading and clearing the flags in one locked step means a change that arrives mid-pass
        // sets new bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x1f is the union of all five bits; when none of them is set, nothing is read or
        // written.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = 0x10 | 0x8 | 0x1 selects the resultCount section, which feeds the icon. For
            // example, a query change sets only 0x2, so this section is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.resultCount
                    dataResultCount = viewModel.resultCount;
                }
                // Registers slot 0 on the current LiveData, or on null when there is no model.
                updateLiveDataRegistration(0, dataResultCount);

                Integer dataResultCountValue = null;
                if (dataResultCount != null) {
                    // read viewModel.resultCount.getValue()
                    dataResultCountValue = (Integer) dataResultCount.getValue();
                }
                // Unboxing happens only after this null check, so a null value leaves 0 instead of
                // throwing a NullPointerException.
                if (dataResultCountValue != null) {
                    dataResultCountGetValue = dataResultCountValue;
                }
            }
            // 0x1a = 0x10 | 0x8 | 0x2 selects the query section, which is registered in slot 1 and
            // feeds the title.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.query
                    dataQuery = viewModel.query;
                }
                updateLiveDataRegistration(1, dataQuery);

                if (dataQuery != null) {
                    // read viewModel.query.getValue()
                    dataQueryGetValue = (String) dataQuery.getValue();
                }
            }
            // 0x1c = 0x10 | 0x8 | 0x4 selects the searchedQuery section, which is registered in
            // slot 2 and feeds the subtitle.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchedQuery
                    dataSearchedQuery = viewModel.searchedQuery;
                }
                updateLiveDataRegistration(2, dataSearchedQuery);

                if (dataSearchedQuery != null) {
                    // read viewModel.searchedQuery.getValue()
                    dataSearchedQueryGetValue = (String) dataSearchedQuery.getValue();
                }
            }
        }
        // The writes use the same masks as the reads, so a view whose section was skipped is left
        // untouched. A null string is passed on as it is.
        if ((dirtyFlags & 0x1cL) != 0) {
            b.j.b.f_2.W(this.subtitle, dataSearchedQueryGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            b.j.b.f_2.W(this.title, dataQueryGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The int from resultCount, 0 when absent, is passed to setImageResource as the
            // drawable id.
            this.icon.setImageResource(dataResultCountGetValue);
        }
    }

    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
