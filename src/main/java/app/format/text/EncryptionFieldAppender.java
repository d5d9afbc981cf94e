/*
 * Appends a WiFi encryption type's display name, resolved with the formatter's context, under the
 * encryption type label to the given builder.
 */
package app.format.text;

import app.barcode.content.WifiEncryptionType;

import ab.barcodereader.R;

import java.util.function.Consumer;

public final class EncryptionFieldAppender implements Consumer<WifiEncryptionType> {

  public final BarcodeTextFormatter formatter;
  public final StringBuilder builder;

  public EncryptionFieldAppender(BarcodeTextFormatter formatter, StringBuilder builder) {
    this.formatter = formatter;
    this.builder = builder;
  }

  @Override
  public void accept(WifiEncryptionType wifiEncryptionType) {
      // appendLabeledValue adds nothing when the display name is null or empty.
      formatter.appendLabeledValue(
          wifiEncryptionType.getDisplayName(formatter.context),
          R.string.encryption_type,
          builder
      );
  }
}
