/*
 * Maps a list item back to its event, so items can be sorted by comparing their events; one
 * stateless shared instance.
 */
package app.calendar.picker.ui;

import app.doodle.commons.calendar.data.Event;

import com.google.common.base.Function;

public final class EventExtractor
        implements Function<EventListItem, Event> {

    public static final EventExtractor instance = new EventExtractor();

    @Override
    public final Event apply(EventListItem eventListItem) {
        return eventListItem.event;
    }
}
