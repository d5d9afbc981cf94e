/*
 * Appends a phone type's name, resolved with the formatter's context, to the builder under the
 * type label; a null or empty name adds nothing.
 */
package app.format.text;

import app.barcode.content.PhoneType;

import ab.barcodereader.R;

import java.util.function.Consumer;

public final class TypeFieldAppender implements Consumer<PhoneType> {

  public final BarcodeTextFormatter formatter;
  public final StringBuilder builder;

  public TypeFieldAppender(BarcodeTextFormatter formatter, StringBuilder builder) {
    this.formatter = formatter;
    this.builder = builder;
  }

  @Override
  public void accept(PhoneType type) {
    formatter
        .appendLabeledValue(type.getName(formatter.context), R.string.type, this.builder);
  }
}
