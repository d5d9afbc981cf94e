package app.time;

import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.function.Function;

public final class ZonedDateTimeFunction implements Function<e.g.e.b.a.a_2.b_2, ZonedDateTime> {

    public final e.g.e.b.a.a_2.b_2 time;

    public ZonedDateTimeFunction(e.g.e.b.a.a_2.b_2 time) {
        this.time = time;
    }

    /**
     * Ignores its argument and reads the captured time. Month is set before day, so a day like 31
     * is checked against the target month. Nanoseconds stay from now().
     */
    @Override
    public ZonedDateTime apply(e.g.e.b.a.a_2.b_2 time) {
        return ZonedDateTime.now(ZoneOffset.UTC)
                .withYear(this.time.a)
                .withMonth(this.time.b)
                .withDayOfMonth(this.time.c)
                .withHour(this.time.d)
                .withMinute(this.time.e)
                .withSecond(this.time.f)
                .l(ZoneId.systemDefault());
    }
}
