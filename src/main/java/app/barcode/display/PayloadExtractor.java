/*
 * Stateless function, shared through INSTANCE, that maps a DisplayBarcodeViewState to the barcode
 * it holds.
 */
package app.barcode.display;

import app.barcode.model.Barcode;

import java.util.function.Function;

public final class PayloadExtractor implements Function<DisplayBarcodeViewState, Barcode> {

  public static final PayloadExtractor INSTANCE = new PayloadExtractor();

  @Override
  public Barcode apply(DisplayBarcodeViewState state) {
    return state.barcode;
  }
}
