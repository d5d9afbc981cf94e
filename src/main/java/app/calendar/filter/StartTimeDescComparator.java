/*
 * Orders events by start date-time, latest first. The arguments are swapped relative to
 * StartTimeAscComparator to reverse the order.
 */
package app.calendar.filter;

import app.doodle.commons.calendar.data.Event;

import java.util.Comparator;

public final class StartTimeDescComparator implements Comparator<Event> {
    public static final StartTimeDescComparator INSTANCE = new StartTimeDescComparator();

    @Override
    public int compare(Event o1, Event o2) {
        return o2.getStartDateTime().compareTo(o1.getStartDateTime());
    }
}
