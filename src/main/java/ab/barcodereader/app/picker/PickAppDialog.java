/*
 * Concrete app picker dialog that supplies the list view model and the adapter to its
 * single-selection base. getViewModel needs binding to be set and returns the
 * PickAppDialogViewModel scoped to this fragment. getAdapter attaches a presenter to the recycler
 * view with the single-selection icon-and-text item layout and returns that presenter's adapter.
 */
package ab.barcodereader.app.picker;

import app.doodle.commons.presentation.recyclerview.RecyclerViewPresenter;

import app.ui.bindingitem.BindingItem;

import c.a.a.item.list.IconListItem;

import androidx.lifecycle.ViewModelProvider;

import c.a.a.choice.ListViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Objects;

public class PickAppDialog extends Hilt_PickAppDialog {

  @Override
  public ListViewModel getViewModel() {
    // Throws NullPointerException when called before binding is set, so the view model can only be
    // fetched once the view is bound.
    Objects.requireNonNull(binding);
    return new ViewModelProvider(this).get(PickAppDialogViewModel.class);
  }

  @Override
  public BaseQuickAdapter<IconListItem, ? extends BaseViewHolder> getAdapter() {
    return RecyclerViewPresenter.attach(
      binding2.recyclerView,
      BindingItem.<IconListItem>create(ab.barcodereader.R.layout.single_line_list_item_icon_text_single_selection,
        14
      ),
      this
    ).adapter;
  }
}
