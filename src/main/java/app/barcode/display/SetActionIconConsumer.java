/*
 * Sets the action image of a given BarcodeFieldItem from the ordinal of an ActionKind, where
 * ordinals 0 to 4 pick the call, send, open-in-browser, add-alarm and map-location icons.
 */
package app.barcode.display;

import ab.barcodereader.R;

import app.barcode.action.ActionItem;

import app.ui.image.DrawableResImage;

import java.util.function.Consumer;

public final class SetActionIconConsumer implements Consumer<ActionItem.ActionKind> {

  public final BarcodeFieldItem item;

  public SetActionIconConsumer(BarcodeFieldItem item) {
    this.item = item;
  }

  @Override
  public void accept(ActionItem.ActionKind kind) {
    // Picks the action icon from the position of the action kind.
    switch (kind.ordinal()) {
      // Tied to the declaration order of ActionKind; adding or moving constants shifts the icons.
      case 0:
        item.actionImage = new DrawableResImage(R.drawable.ic_call_black_24dp);
        break;
      case 1:
        item.actionImage = new DrawableResImage(R.drawable.ic_send_black_24dp);
        break;
      case 2:
        item.actionImage = new DrawableResImage(R.drawable.ic_open_in_browser_black_24dp);
        break;
      case 3:
        item.actionImage = new DrawableResImage(R.drawable.ic_baseline_add_alarm_24);
        break;
      case 4:
        item.actionImage = new DrawableResImage(R.drawable.ic_map_location_black_24dp);
        break;
      // Any later ordinal leaves the item's action image unchanged.
      default:
        break;
    }
  }
}
