package app.calendar.filter;

import app.doodle.commons.calendar.data.Event;

import com.google.common.base.Predicate;

import java.time.ZonedDateTime;

/**
 * Returns true if the event's start date is after now.
 */
public final class UpcomingPredicate implements Predicate<Event> {
    public static final UpcomingPredicate INSTANCE = new UpcomingPredicate();

    /**
     * The clock is read on every call, so an event drops out once it starts.
     */
    @Override
    public boolean apply(Event input) {
        ZonedDateTime now = ZonedDateTime.now();
        return input.getStartDateTime().isAfter(now);
    }
}
