/*
 * Formats a ZonedDateTime as date and time text in the device's default locale.
 */
package app.barcode.result.actions;

import java.time.ZonedDateTime;
import java.util.Date;
import java.util.function.Function;

import java.text.DateFormat;

public final class DateTimeFormatFunction implements Function {
    public static final DateTimeFormatFunction INSTANCE =
            new DateTimeFormatFunction();

    @Override
    public final Object apply(Object t) {
        ZonedDateTime dateTime = (ZonedDateTime) t;
        // Only the instant is kept, so the text is shown in the default time zone rather than the
        // value's own zone.
        return DateFormat.getDateTimeInstance()
                .format(Date.from(dateTime.toInstant()));
    }
}
