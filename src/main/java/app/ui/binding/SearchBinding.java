/*
 * Binds the search screen layout and forwards its Banner view model into the included empty-state
 * binding. mapBindings fills a 10-slot array and builds the empty-state binding for slot 2 from
 * the include table. The constructor casts the slots into the base fields, registers the nested
 * binding and keeps the two outer containers. setViewModel sets flag 0x2, a change in the nested
 * binding sets 0x1, and invalidateAll sets 0x4. executeBindings copies and clears the flags under
 * the lock, pushes the model when 0x2 or 0x4 is set, then runs the nested binding's pending work.
 */
package app.ui.binding;

import ab.barcodereader.BR;
import ab.barcodereader.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import c.a.a.item.banner.Banner;
import app.ui.binding3.EmptyStateBinding;

public class SearchBinding extends SearchBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // 10 is the number of binding slots. Slot 1, the content container, includes the empty_state
    // layout as slot 2, so mapBindings builds an EmptyStateBinding there instead of storing a
    // plain view.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, new String[]{"empty_state"},
                 new int[]{2},
                 new int[]{R.layout.empty_state});
    // Views found by id take slots 3 to 9. Slots 0 and 1 are the outer coordinator and the content
    // container.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_top, 3);
    sViewsWithIds.put(R.id.search_progress, 4);
    sViewsWithIds.put(R.id.search_result, 5);
    sViewsWithIds.put(R.id.bottom_app_bar, 6);
    sViewsWithIds.put(R.id.query_text_input, 7);
    sViewsWithIds.put(R.id.edit_text_query, 8);
    sViewsWithIds.put(R.id.filter_icon, 9);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public SearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private SearchBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 observable local field, which the empty-state binding occupies as field 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (com.google.android.material.bottomappbar.BottomAppBar) bindings[6]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
        , (app.ui.binding3.EmptyStateBinding) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
        );
    // Makes this binding the container of the nested one, so the empty state treats this binding
    // as its parent.
    setContainedBinding(this.emptyState);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 lies inside the 0x6 mask, so the next executeBindings pushes the view model even
        // if setViewModel was never called.
        mDirtyFlags = 0x4L;
    }
    // The nested binding keeps its own flags, so it must be invalidated separately.
    emptyState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Also reports pending work when only the nested binding has work, even though this binding's
    // flags are zero.
    if (emptyState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the view model's variable id, the same one used in notifyPropertyChanged. Any other id
    // is rejected with false.
    if (7 == variableId) {
      setViewModel((Banner) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable Banner ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of property 7 before scheduling the rebind.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the empty-state binding, the only one the count of 1 allows.
      case 0 :
        return onChangeEmptyState((EmptyStateBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyState(EmptyStateBinding EmptyState, int fieldId) {
    // Only a change to all of the nested binding's properties sets 0x1; other field ids return
    // false. 0x1 lies outside the 0x6 mask, so on its own it causes no view-model push.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and then clearing under the lock means a change made during binding sets fresh
        // flags for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Banner viewModel = mViewModel;
    // Example: after setViewModel alone the flags are 0x2, and 0x2 & 0x6 is non-zero, so the model
    // is pushed. Flags of only 0x1 give 0, and the push is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
        // Passes null on when no model has been set.
        this.emptyState.setViewModel(viewModel);
    }
    // Runs the nested binding's pending bindings now, after its model may have changed, rather
    // than waiting for a separate pass.
    executeBindingsOn(emptyState);
  }

  // dirty flags: 0x1L empty_state, 0x2L viewModel, 0x4L invalidateAll
  public long mDirtyFlags = 0xffffffffffffffffL;
}
