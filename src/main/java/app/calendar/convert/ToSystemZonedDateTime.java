package app.calendar.convert;

import j$.time.ZoneId;
import j$.time.ZonedDateTime;
import j$.util.function.Function;

public final class ToSystemZonedDateTime implements Function<ZonedDateTime, ZonedDateTime> {
    public static final ToSystemZonedDateTime INSTANCE = new ToSystemZonedDateTime();

    @Override
    public ZonedDateTime apply(ZonedDateTime input) {
        // The zone is read at call time, so results follow device zone changes.
        return input.l(ZoneId.systemDefault());
    }
}
