/*
 * Converts an ML Kit calendar date-time into a ZonedDateTime in the device's zone. It starts from
 * the current time in UTC or the system zone, chosen by the value's UTC flag, replaces year
 * through seconds, then moves the same instant to the system zone. For example, 12:00 flagged UTC
 * becomes 14:00 on a device at UTC+2.
 */
package app.time;

import com.google.mlkit.vision.barcode.Barcode;

import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.function.Function;

public final class ZonedDateTimeFunction implements Function<Barcode.CalendarDateTime, ZonedDateTime> {

    public final Barcode.CalendarDateTime time;

    public ZonedDateTimeFunction(Barcode.CalendarDateTime time) {
        this.time = time;
    }

    @Override
    public ZonedDateTime apply(Barcode.CalendarDateTime time) {
        // Fields are set from year down to seconds, so a day such as 31 is applied only after the
        // target month is in place, even when the current month is April. Any field outside its
        // range throws a DateTimeException.
        return ZonedDateTime.now(this.time.isUtc() ? ZoneOffset.UTC : ZoneId.systemDefault())
                .withYear(this.time.getYear())
                .withMonth(this.time.getMonth())
                .withDayOfMonth(this.time.getDay())
                .withHour(this.time.getHours())
                .withMinute(this.time.getMinutes())
                .withSecond(this.time.getSeconds())
                .withZoneSameInstant(ZoneId.systemDefault());
    }
}
