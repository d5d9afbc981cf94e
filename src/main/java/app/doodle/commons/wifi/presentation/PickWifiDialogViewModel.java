package app.doodle.commons.wifi.presentation;

import android.net.wifi.WifiConfiguration;

import app.wifi.model.SsidComparator;
import app.wifi.model.WifiConfigToEntry;
import app.wifi.model.WifiEntry;
import app.wifi.model.WifiManagerHolder;
import app.wifi.ui.WifiItemMapper;

import c.a.a.choice.ListContent;
import c.a.a.choice.ListViewModel;

import c.a.a.item.list.ListItemGroup;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public class PickWifiDialogViewModel extends ListViewModel<ListItemGroup> {

  public final WifiManagerHolder wifiManagerHolder;

  public PickWifiDialogViewModel(WifiManagerHolder wifiManagerHolder) {
    this.wifiManagerHolder = wifiManagerHolder;
  }

  @Override
  public ListContent<ListItemGroup> getContent() {
    // Reads the saved networks on every call, so the list is rebuilt each time. The manager gives
    // null instead of a list while Wi-Fi is off.
    List<WifiConfiguration> networks = wifiManagerHolder.manager.getConfiguredNetworks();
    if (networks == null) {
      networks = Collections.emptyList();
    }
    // Each network becomes a WifiEntry, the entries are ordered by name, and each is shown through
    // WifiItemMapper.
    ImmutableList<WifiEntry> entries = FluentIterable.from(networks)
      .transform(new WifiConfigToEntry(wifiManagerHolder))
      .toSortedList(SsidComparator.INSTANCE);
    ImmutableList<ListItemGroup> items = FluentIterable.from(entries)
      .transform(new WifiItemMapper(this))
      .toList();
    return new ListContent<>(items);
  }
}
