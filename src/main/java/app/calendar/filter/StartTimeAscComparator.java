/*
 * Orders events by start date-time, earliest first. Equal instants are then ordered by local
 * date-time and zone, following ZonedDateTime.compareTo.
 */
package app.calendar.filter;

import app.doodle.commons.calendar.data.Event;

import java.util.Comparator;

public final class StartTimeAscComparator implements Comparator<Event> {
    public static final StartTimeAscComparator INSTANCE = new StartTimeAscComparator();

    @Override
    public int compare(Event o1, Event o2) {
        return o1.getStartDateTime().compareTo(o2.getStartDateTime());
    }
}
