/*
 * Moves a date-time into UTC at the same instant, so 10:00+02:00 becomes 08:00Z; the epoch
 * milliseconds stay unchanged.
 */
package app.calendar.convert;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.function.Function;

public final class ToUtcZonedDateTime implements Function<ZonedDateTime, ZonedDateTime> {
    public static final ToUtcZonedDateTime INSTANCE = new ToUtcZonedDateTime();

    @Override
    public ZonedDateTime apply(ZonedDateTime input) {
        return input.withZoneSameInstant(ZoneOffset.UTC);
    }
}
