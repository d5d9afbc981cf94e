package app.calendar.filter;

import app.doodle.commons.calendar.data.Event;

import com.google.common.base.Predicate;

import java.time.ZonedDateTime;

/**
 * Returns true if the event's start date is before now, and if the
 * event's end date is after now.
 */
public final class OngoingPredicate implements Predicate<Event> {
    public static final OngoingPredicate INSTANCE = new OngoingPredicate();

    /**
     * Both bounds are strict, so at exactly the start or end instant the event is not ongoing.
     */
    @Override
    public boolean apply(Event input) {
        ZonedDateTime now = ZonedDateTime.now();
        return now.isAfter(input.getStartDateTime())
                && now.isBefore(input.getEndDateTime());
    }
}
