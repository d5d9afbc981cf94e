/*
 * Moves a date-time into the device's default zone at the same instant: 12:00Z shown in a +02:00
 * zone becomes 14:00+02:00.
 */
package app.calendar.convert;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.function.Function;

public final class ToSystemZonedDateTime implements Function<ZonedDateTime, ZonedDateTime> {
    public static final ToSystemZonedDateTime INSTANCE = new ToSystemZonedDateTime();

    @Override
    public ZonedDateTime apply(ZonedDateTime input) {
        return input.withZoneSameInstant(ZoneId.systemDefault());
    }
}
