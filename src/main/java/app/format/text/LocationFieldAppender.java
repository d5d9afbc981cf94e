/*
 * Appends an address type's name, resolved with the formatter's context, to the builder under the
 * location label; appendEmail passes it to Optional.ifPresent for an email's location.
 */
package app.format.text;

import app.barcode.content.AddressType;

import ab.barcodereader.R;

import java.util.function.Consumer;

public final class LocationFieldAppender implements Consumer<AddressType> {

  public final BarcodeTextFormatter formatter;
  public final StringBuilder builder;

  public LocationFieldAppender(BarcodeTextFormatter formatter, StringBuilder builder) {
    this.formatter = formatter;
    this.builder = builder;
  }

  @Override
  public void accept(AddressType type) {
    formatter.appendLabeledValue(type.getName(formatter.context), R.string.location, builder);
  }
}
