package app.calendar.filter;

import app.doodle.commons.calendar.data.Event;

import com.google.common.base.Predicate;

import java.time.ZonedDateTime;

/**
 * Returns true if the event's end date is before now.
 */
public final class PastPredicate implements Predicate<Event> {
    public static final PastPredicate INSTANCE = new PastPredicate();

    /**
     * Strict, so an event ending exactly now is not yet past; the clock is read per call.
     */
    @Override
    public boolean apply(Event input) {
        ZonedDateTime now = ZonedDateTime.now();
        return input.getEndDateTime().isBefore(now);
    }
}
