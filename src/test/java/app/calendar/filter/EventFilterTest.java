/*
 * Builds four events around one shared NOW and runs them through an EventFilter, used first as a
 * Guava predicate and then as a comparator. Each test changes filter fields and calls update()
 * before filtering. The expected lists give both the kept events and their order.
 */
package app.calendar.filter;

import static org.junit.Assert.assertEquals;

import android.provider.CalendarContract.Events;

import app.doodle.commons.calendar.data.Event;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.Ordering;

import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The picker keeps the events its filter applies to and sorts them by the filter, as
 * EventQueryCallable does.
 */
public class EventFilterTest {

    /**
     * Captured once when the class loads, so all event offsets are measured from the same instant.
     */
    private static final ZonedDateTime NOW = ZonedDateTime.now();

    /**
     * Offsets are hours from NOW: past ended 47 hours ago, ongoing runs from an hour before to an
     * hour after, and upcoming and canceled start one and two days ahead.
     */
    private final Event past = event("past", -48, -47, Events.STATUS_CONFIRMED);
    private final Event ongoing = event("ongoing", -1, 1, Events.STATUS_TENTATIVE);
    private final Event upcoming = event("upcoming", 24, 25, Events.STATUS_CONFIRMED);
    private final Event canceled = event("canceled", 48, 49, Events.STATUS_CANCELED);
    /**
     * Listed out of time order, so the orders the tests expect can only come from the filter's
     * comparator.
     */
    private final List<Event> events = Arrays.asList(upcoming, past, canceled, ongoing);

    private static Event event(String title, int startHours, int endHours, int status) {
        Event event = new Event();
        event.setTitle(title);
        event.setStartDateTime(NOW.plusHours(startHours));
        event.setEndDateTime(NOW.plusHours(endHours));
        event.setStatus(status);
        return event;
    }

    private List<Event> shown(EventFilter filter) {
        // Filters with the EventFilter as predicate first, then sorts the kept events with it as
        // comparator.
        return FluentIterable.from(events).filter(filter).toSortedList(Ordering.from(filter));
    }

    @Test
    public void byDefaultAllEventsShowNewestFirst() {
        // The default keeps all four, including the canceled one, and puts the latest start first.
        assertEquals(Arrays.asList(canceled, upcoming, ongoing, past), shown(new EventFilter()));
    }

    @Test
    public void oldestFirstReversesTheOrder() {
        EventFilter filter = new EventFilter();
        // The sort order takes effect here without update(), whereas the time and status changes
        // below each call update().
        filter.sortOrder = SortOrder.TIME_ASC;

        assertEquals(Arrays.asList(past, ongoing, upcoming, canceled), shown(filter));
    }

    @Test
    public void timeFiltersKeepPastOngoingOrUpcomingEvents() {
        EventFilter filter = new EventFilter();

        filter.timeFilter = TimeFilter.PAST;
        filter.update();
        assertEquals(Arrays.asList(past), shown(filter));

        filter.timeFilter = TimeFilter.ONGOING;
        filter.update();
        assertEquals(Arrays.asList(ongoing), shown(filter));

        filter.timeFilter = TimeFilter.UPCOMING;
        filter.update();
        // Upcoming keeps events starting after now whatever their status, so canceled is kept and
        // comes first because it starts later.
        assertEquals(Arrays.asList(canceled, upcoming), shown(filter));
    }

    @Test
    public void statusAndTimeFiltersMustBothMatch() {
        EventFilter filter = new EventFilter();

        filter.statusFilter = StatusFilter.CONFIRMED;
        filter.update();
        // Only past and upcoming are confirmed, and newest-first puts upcoming ahead.
        assertEquals(Arrays.asList(upcoming, past), shown(filter));

        filter.timeFilter = TimeFilter.UPCOMING;
        filter.update();
        assertEquals(Arrays.asList(upcoming), shown(filter));

        filter.statusFilter = StatusFilter.TENTATIVE;
        // timeFilter is reset to ALL here; otherwise UPCOMING from the previous step would also
        // drop the ongoing tentative event.
        filter.timeFilter = TimeFilter.ALL;
        filter.update();
        assertEquals(Arrays.asList(ongoing), shown(filter));

        filter.statusFilter = StatusFilter.CANCELED;
        filter.update();
        assertEquals(Arrays.asList(canceled), shown(filter));
    }
}
