/*
 * Maps a numeric menu code to a navigation destination id, returning an empty Optional for any
 * code it does not know.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.R;

import java.util.Optional;
import java.util.function.Function;

public final class MenuIdMapper implements Function<Integer, Optional<Integer>> {
  public final MainController menuItemMapper;

  public MenuIdMapper(final MainController menuItemMapper) {
    this.menuItemMapper = menuItemMapper;
  }

  @Override
  public Optional<Integer> apply(final Integer id) {
    final Integer destination;
    // For example, 2 yields Optional.of(R.id.chooseBarcodeFormatTabFragment) and 7 yields
    // Optional.empty(). A null id throws NullPointerException, because switching on an Integer
    // unboxes it.
    switch (id) {
      case 1:
        destination = R.id.barcodeScannerCameraFragment;
        break;
      case 2:
        destination = R.id.chooseBarcodeFormatTabFragment;
        break;
      case 3:
        destination = R.id.barcodeSettingsFragment;
        break;
      default:
        destination = null;
        break;
    }
    return Optional.ofNullable(destination);
  }
}
