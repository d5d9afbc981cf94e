/*
 * Base for a search screen binding. It keeps the query field, filter icon, progress bar, result
 * list, top toolbar and a nested empty-state binding, plus a bindable Banner view model. The
 * constructor stores the views the subclass hands in. setViewModel is abstract so the subclass can
 * mark its dirty flag and pass the model on to the empty state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.textfield.TextInputLayout;

import c.a.a.item.banner.Banner;
import app.ui.binding3.EmptyStateBinding;

public abstract class SearchBaseBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final AppCompatEditText queryEdit;

  /**
   * A nested data binding; the subclass registers it as contained and forwards the view model into
   * it.
   */
  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final AppCompatImageView filterIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView searchResult;

  @NonNull
  public final MaterialToolbar toolbarTop;

  @Bindable
  public Banner mViewModel;

  public SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomAppBar bottomAppBar, AppCompatEditText editTextQuery, EmptyStateBinding emptyState,
      AppCompatImageView filterIcon, TextInputLayout queryTextInput, ProgressBar searchProgress,
      RecyclerView searchResult, MaterialToolbar toolbarTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.queryEdit = editTextQuery;
    this.emptyState = emptyState;
    this.filterIcon = filterIcon;
    this.progress = searchProgress;
    this.searchResult = searchResult;
    this.toolbarTop = toolbarTop;
  }

  /**
   * May be called with null, which the subclass passes on unchanged to the empty state.
   */
  public abstract void setViewModel(@Nullable Banner viewModel);
}
