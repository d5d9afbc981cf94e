/*
 * Gives the fallback secondary text for an event row: the event's location, or the status label
 * when the location is null or empty.
 */
package app.calendar.picker.ui;

import android.content.Context;

import app.doodle.commons.calendar.data.Event;

import java.util.Optional;
import java.util.function.Supplier;

public final class LocationSupplier
        implements Supplier<String> {

    public final Event event;
    public final Context context;

    public LocationSupplier(Event event, Context context) {
        this.event = event;
        this.context = context;
    }

    @Override
    public final String get() {
        String location = Optional.ofNullable(event.getLocation())
                .orElse("");
        // Called only through orElseGet, so it runs only when the event has no time range.
        return location.isEmpty() ? EventListItem.statusText(event, context) : location;
    }
}
