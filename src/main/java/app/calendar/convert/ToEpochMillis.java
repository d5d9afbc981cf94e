/*
 * Reduces a zoned date-time to epoch milliseconds of its instant, so 1970-01-01T01:00+01:00 gives
 * 0 whatever the zone.
 */
package app.calendar.convert;

import java.time.ZonedDateTime;
import java.util.function.Function;

public final class ToEpochMillis implements Function<ZonedDateTime, Long> {
    public static final ToEpochMillis INSTANCE = new ToEpochMillis();

    @Override
    public Long apply(ZonedDateTime input) {
        return input.toInstant().toEpochMilli();
    }
}
