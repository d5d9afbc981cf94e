/*
 * Lists the time-range choices for filtering events, each backed by a predicate. These predicates
 * read the current time on each call.
 */
package app.calendar.filter;

import app.doodle.commons.calendar.data.Event;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public enum TimeFilter {
    /**
     * The raw cast fits the always-true predicate to Predicate<Event>.
     */
    ALL((Predicate) Predicates.alwaysTrue()),
    PAST(PastPredicate.INSTANCE),
    ONGOING(OngoingPredicate.INSTANCE),
    UPCOMING(UpcomingPredicate.INSTANCE);
    public final Predicate<Event> predicate;
}
