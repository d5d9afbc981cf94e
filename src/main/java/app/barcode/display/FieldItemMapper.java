/*
 * Maps an ActionItem to a BarcodeFieldItem by choosing a main icon from the ordinal of the item's
 * type and copying its data and text. Ordinals 1 to 6 pick the phone, email, URL, time, location
 * and note icons.
 */
package app.barcode.display;

import ab.barcodereader.R;

import app.barcode.action.ActionItem;

import java.util.Optional;
import java.util.function.Function;

public final class FieldItemMapper implements Function<ActionItem, BarcodeFieldItem> {

  public final ViewStateFactory itemFactory;

  public FieldItemMapper(ViewStateFactory itemFactory) {
    this.itemFactory = itemFactory;
  }

  @Override
  public BarcodeFieldItem apply(ActionItem value) {
    BarcodeFieldItem result;
    // Picks the main icon from the position of the item's type.
    switch (value.type.ordinal()) {
      // Tied to the declaration order of the type enum: reordering or inserting constants changes
      // which icon each type gets.
      case 1:
        result = new BarcodeFieldItem(
            R.drawable.ic_phone_android_black_24dp, value.data, value.text);
        break;
      case 2:
        result = new BarcodeFieldItem(R.drawable.ic_email_black_24dp, value.data, value.text);
        break;
      case 3:
        result = new BarcodeFieldItem(R.drawable.ic_url_black_24dp, value.data, value.text);
        break;
      case 4:
        result = new BarcodeFieldItem(
            R.drawable.ic_baseline_access_time_filled_24, value.data, value.text);
        break;
      case 5:
        result = new BarcodeFieldItem(
            R.drawable.ic_location_on_black_24dp, value.data, value.text);
        break;
      case 6:
        result = new BarcodeFieldItem(R.drawable.ic_note_black_24dp, value.data, value.text);
        break;
      // Ordinal 0 and any ordinal above 6 land here and use the constructor without a main icon.
      default:
        result = new BarcodeFieldItem(value.data, value.text);
        break;
    }
    Optional.<ActionItem.ActionKind>ofNullable(null).ifPresent(new SetActionIconConsumer(result));
    return result;
  }
}
