/*
 * Queries the calendar content provider for every calendar, sorted by display name. Each cursor
 * row becomes a Calendar through CalendarCursorMapper. The result is a Guava immutable list of
 * only those calendars with at least one event. The ContentResolver comes from the context of the
 * view model's repository.
 */
package app.calendar.picker.ui2;

import ab.barcodereader.calendar.picker.presentation.PickCalendarViewModel;

import android.provider.CalendarContract;

import app.calendar.mapper.CalendarCursorMapper;
import app.calendar.mapper.CalendarDataSource;
import app.helper.AppHelpers;

import com.google.common.collect.FluentIterable;

import java.util.concurrent.Callable;

public final class CalendarLoadCallable implements Callable {
    @Override // java.util.concurrent.Callable
    public Object call() {
        CalendarDataSource dataSource = this.viewModel.repository;
        // Only these six columns are fetched, so any column the mapper reads must be listed here.
        String[] projection = {"_id", "account_name", "account_type", "calendar_color", "calendar_displayName", "name"};
        // Loads all calendars and keeps only those that contain events
        return FluentIterable.from(AppHelpers.mapCursor(dataSource.context.getContentResolver()
                .query(CalendarContract.Calendars.CONTENT_URI, projection, null, null, "calendar_displayName"),
                new CalendarCursorMapper(dataSource))).filter(HasEventsPredicate.INSTANCE).toList();
    }
    public CalendarLoadCallable(PickCalendarViewModel pickCalendarViewModel) {
        this.viewModel = pickCalendarViewModel;
    }
    public final PickCalendarViewModel viewModel;
}
