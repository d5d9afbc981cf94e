/*
 * Formats a ZonedDateTime with the default locale's date-time format and, through the formatter,
 * appends it under the stored label to the stored builder.
 */
package app.format.text;

import java.time.ZonedDateTime;
import java.util.Date;
import java.util.function.Consumer;

import java.text.DateFormat;

public final class DateFieldAppender implements Consumer<ZonedDateTime> {

  public final BarcodeTextFormatter formatter;

  public final int labelRes;
  public final StringBuilder builder;

  public DateFieldAppender(
      BarcodeTextFormatter formatter, int labelRes, StringBuilder builder) {
    this.formatter = formatter;
    this.labelRes = labelRes;
    this.builder = builder;
  }

  @Override
  public void accept(ZonedDateTime d) {
    // Converting through the instant drops the value's zone, so DateFormat shows the moment in the
    // device's default time zone.
    formatter.appendLabeledValue(
        DateFormat.getDateTimeInstance().format(Date.from(d.toInstant())),
        this.labelRes,
        this.builder);
  }
}
