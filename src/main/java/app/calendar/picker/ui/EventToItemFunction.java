/*
 * Converts one event into the list item the picker shows, taking the secondary line, colour, month
 * labels, time range and status label from the event and the view model's context.
 */
package app.calendar.picker.ui;

import ab.barcodereader.R;
import ab.barcodereader.calendar.event.picker.presentation.PickEventViewModel;

import android.content.Context;

import app.doodle.commons.calendar.data.Event;

import com.google.common.base.Function;

import java.util.Optional;

import support.core.content.ResourceHelpers;

public final class EventToItemFunction
        implements Function<Event, EventListItem> {

    public final PickEventViewModel viewModel;

    public EventToItemFunction(PickEventViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final EventListItem apply(Event event) {
        Context context = viewModel.context;
        // The secondary line is the time range when one exists; otherwise the supplier runs lazily
        // and gives the location or, failing that, the status label.
        String secondaryText = Optional.ofNullable(EventListItem.durationText(event))
                .orElseGet(new LocationSupplier(event, context));
        // Fall back to the calendar colour, then to the app's primary colour
        int color = event.getColor();
        // Zero means no colour is set. Example: event colour 0 and calendar colour 0 end at the
        // app's primary colour resource.
        if (color == 0) {
            color = event.getCalendar().getColor();
            if (color == 0) {
                color = ResourceHelpers.getColor(context, R.color.primary);
            }
        }
        return new EventListItem(
                event,
                secondaryText,
                EventListItem.MONTH_FORMATTER.format(event.getStartDateTime()),
                EventListItem.MONTH_YEAR_FORMATTER.format(event.getStartDateTime()),
                EventListItem.durationText(event),
                EventListItem.statusText(event, context),
                color
        );
    }
}
