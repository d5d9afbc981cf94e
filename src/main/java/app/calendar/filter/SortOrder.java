/*
 * Names each supported event ordering and holds the comparator that EventFilter.compare uses for
 * it.
 */
package app.calendar.filter;

import app.doodle.commons.calendar.data.Event;

import java.util.Comparator;

public enum SortOrder {
    TIME_DESC(StartTimeDescComparator.INSTANCE),
    TIME_ASC(StartTimeAscComparator.INSTANCE);
    public final Comparator<Event> comparator;

    SortOrder(Comparator<Event> comparator) {
        this.comparator = comparator;
    }
}
