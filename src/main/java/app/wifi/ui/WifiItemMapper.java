/*
 * Maps a Wi-Fi entry to a pinned list row. The row's main text is the SSID, its secondary line
 * names the security type, and its value is the entry itself.
 */
package app.wifi.ui;

import app.doodle.commons.wifi.presentation.PickWifiDialogViewModel;

import app.wifi.model.WifiEntry;

import app.barcode.content.WifiEncryptionType;

import c.a.a.item.list.IconListItem;
import c.a.a.item.list.ListItemGroup;

import app.ui.bind.PlainText;

import com.google.common.base.Function;

import java.util.Objects;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class WifiItemMapper implements Function<WifiEntry, ListItemGroup> {

  public final PickWifiDialogViewModel viewModel;

  @Override
  public ListItemGroup apply(final WifiEntry entry) {

    Objects.requireNonNull(viewModel);
    final ListItemGroup itemGroup = new ListItemGroup();

    IconListItem item = new IconListItem();
    // The SSID text sits on the inner icon item, while the security name is set on the group.
    item.tagLine = new PlainText(entry.ssid);

    itemGroup.item = item;

    // Secondary line is the name of the security type that the numeric code stands for.
    itemGroup.tagLine = new PlainText(String.valueOf(WifiEncryptionType.fromOldBarcodeType(entry.securityType)));

    itemGroup.pinned = true;

    itemGroup.value = entry;

    return itemGroup;
  }
}
