/*
 * Loads the events of one calendar from the system calendar provider and turns them into sorted
 * list items. Cursor rows are mapped to events, kept only if viewModel.store accepts them,
 * converted to EventListItem, and sorted; the same store object serves as both the predicate and
 * the comparator.
 */
package app.calendar.picker.ui;

import ab.barcodereader.calendar.event.picker.presentation.PickEventViewModel;

import android.provider.CalendarContract;

import app.helper.AppHelpers;

import app.calendar.mapper.TimeZoneConverter;
import app.calendar.mapper.EventCursorMapper;

import app.calendar.picker.intent.CalendarArgs;

import app.doodle.commons.calendar.data.Calendar;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.Ordering;

import java.util.concurrent.Callable;

public final class EventQueryCallable
        implements Callable {

    public final CalendarArgs args;
    public final PickEventViewModel viewModel;

    public EventQueryCallable(PickEventViewModel viewModel, CalendarArgs args) {
        this.viewModel = viewModel;
        this.args = args;
    }

    @Override
    public final Object call() {
        TimeZoneConverter dataSource = viewModel.dataSource;
        Calendar calendar = args.calendar;
        // Columns the cursor mapper reads; only rows whose calendar_id equals the argument
        // calendar's id are queried, with no sort order, since sorting is done in memory
        // afterwards.
        String[] projection = {"_id", "allDay", "calendar_id", "description", "dtstart", "dtend", "duration", "eventColor",
                "eventEndTimezone", "eventLocation", "eventTimezone", "organizer", "eventStatus", "title"};
        FluentIterable sequence = FluentIterable
                .from(AppHelpers.mapCursor(dataSource.context.getContentResolver()
                        .query(CalendarContract.Events.CONTENT_URI, projection, "calendar_id = ?",
                                new String[]{String.valueOf(calendar.getId())}, null),
                        new EventCursorMapper(dataSource, calendar)))
                .filter(viewModel.store)
                .transform(new EventToItemFunction(viewModel));
        // Items are sorted by their event, using the filter's ordering
        Ordering ordering = Ordering.from(viewModel.store);
        EventExtractor extractor = EventExtractor.instance;
        // The lazy pipeline runs only here; Guava's toSortedList returns an immutable list, handed
        // back as a plain Object.
        return sequence.toSortedList(ordering.onResultOf(extractor));
    }
}
