package app.doodle.commons.wifi.presentation;

import app.doodle.commons.presentation.recyclerview.RecyclerViewPresenter;

import app.ui.bindingitem.BindingItem;

import c.a.a.item.list.ListItemGroup;

import androidx.lifecycle.ViewModelProvider;

import c.a.a.choice.ListViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Objects;

/**
 * Sheet listing the Wi-Fi networks saved on the device; the one picked goes back to the Wi-Fi
 * form as its WifiEntry.
 */
public class PickWifiDialog extends Hilt_PickWifiDialog {

  @Override
  public ListViewModel getViewModel() {
    // Fails fast with NullPointerException when called before binding is set.
    Objects.requireNonNull(binding);
    return new ViewModelProvider(this).get(PickWifiDialogViewModel.class);
  }

  @Override
  public BaseQuickAdapter<ListItemGroup, ? extends BaseViewHolder> getAdapter() {
    // Each row shows the network name over its security type, bound to the row's view model
    // variable (16).
    return RecyclerViewPresenter.attach(
      binding2.recyclerView,
      BindingItem.<ListItemGroup>create(ab.barcodereader.R.layout.two_line_list_item_single_selection,
        16
      ),
      this
    ).adapter;
  }
}
