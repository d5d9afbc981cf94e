package app.ui.binding3;

import ab.barcodereader.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of list_bottom_sheet_dialog_fragment: a title, a progress bar, the list, a done
 * button and an empty view. The layout has no variables; the sheet fills the views itself.
 */
public class ListBottomSheetDialogFragmentBinding extends ViewDataBinding {

    /**
     * Gives slots 1 to 5 of the bindings array to the views found by id. Slot 0 is the tagged
     * root.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.title_view, 1);
        VIEW_INDEXES.put(R.id.progress_bar, 2);
        VIEW_INDEXES.put(R.id.recycler_view, 3);
        VIEW_INDEXES.put(R.id.done_button, 4);
        VIEW_INDEXES.put(R.id.empty_view, 5);
    }

    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialButton doneButton;
    @NonNull
    public final View emptyView;

    // Bit 0: full rebind requested.
    public long dirtyFlags = -1L;

    public ListBottomSheetDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_INDEXES));
    }

    private ListBottomSheetDialogFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root's layout tag is cleared once it has been mapped.
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (MaterialTextView) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.doneButton = (MaterialButton) bindings[4];
        this.emptyView = (View) bindings[5];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
