/*
 * Turns an epoch-millisecond count into a date-time in UTC, so 0 becomes 1970-01-01T00:00Z; a null
 * input throws when it is unboxed.
 */
package app.calendar.convert;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.function.Function;

public final class EpochMillisToZonedDateTime implements Function<Long, ZonedDateTime> {
    @Override
    public ZonedDateTime apply(Long input) {
        return ZonedDateTime.ofInstant(Instant.ofEpochMilli(input), ZoneOffset.UTC);
    }
}
