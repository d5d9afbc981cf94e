/*
 * Filters and sorts calendar events using settings held in public fields. The time and status
 * choices are combined into one cached predicate. The sort order is read again on every
 * comparison.
 */
package app.calendar.filter;

import app.doodle.commons.calendar.data.Event;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;

public class EventFilter implements Predicate<Event>, Comparator<Event> {
    public Predicate<Event> filter;
    public SortOrder sortOrder = SortOrder.TIME_DESC;
    public TimeFilter timeFilter = TimeFilter.ALL;
    public StatusFilter statusFilter = StatusFilter.ALL;

    public EventFilter() {
        // Builds the cached predicate so apply works right after construction with the default
        // settings (all times, all statuses).
        update();
    }

    /**
     * Must be called again after timeFilter or statusFilter changes, because apply uses only the
     * cached filter. Changes to sortOrder need no call.
     */
    public final void update() {
        var timePredicate = timeFilter.predicate;
        var statusPredicate = statusFilter.predicate;
        Objects.requireNonNull(timePredicate);
        Objects.requireNonNull(statusPredicate);
        var predicates = Arrays.asList(timePredicate, statusPredicate);
        // An event passes only if it matches both the time and the status filter.
        filter = Predicates.and(predicates);
    }

    @Override
    public boolean apply(Event input) {
        return filter.apply(input);
    }

    @Override
    public int compare(Event o1, Event o2) {
        var comparator = sortOrder.comparator;
        // Reads sortOrder on each call, so with the default TIME_DESC a later-starting event sorts
        // first.
        return comparator.compare(o1, o2);
    }

    @Override
    public String toString() {
        var helper = e.g.a.d.b.b_2.c1(this);
        helper.e("timeFilter", timeFilter);
        helper.e("statusFilter", statusFilter);
        helper.e("sortOrder", sortOrder);
        return helper.toString();
    }
}
