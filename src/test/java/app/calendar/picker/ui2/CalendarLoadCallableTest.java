/*
 * Puts two calendars and two events into the provider, then loads calendars through
 * CalendarLoadCallable, PickCalendarViewModel and CalendarDataSource. It checks that a single
 * calendar comes back, with its fields and its event count.
 */
package app.calendar.picker.ui2;

import static app.calendar.mapper.CalendarRowsProvider.row;
import static org.junit.Assert.assertEquals;

import ab.barcodereader.calendar.picker.presentation.PickCalendarViewModel;

import android.app.Application;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;

import app.calendar.mapper.CalendarDataSource;
import app.calendar.mapper.CalendarRowsProvider;
import app.calendar.mapper.TimeZoneConverter;
import app.doodle.commons.calendar.data.Calendar;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The calendars the picker lists, read from the calendar provider's rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarLoadCallableTest {

    @Test
    public void calendarsWithEventsShowWithTheirAccountColourAndEventCount() {
        CalendarRowsProvider provider = CalendarRowsProvider.install();
        // Calendar 1 has account type, colour, display name and name, and both events point at it;
        // calendar 2 has only an account name and a display name, and no events.
        provider.calendars.add(row(Calendars._ID, 1L, Calendars.ACCOUNT_NAME, "jane@example.com",
                Calendars.ACCOUNT_TYPE, "com.google", Calendars.CALENDAR_COLOR, 0xFF3366CC,
                Calendars.CALENDAR_DISPLAY_NAME, "Work", Calendars.NAME, "work"));
        provider.calendars.add(row(Calendars._ID, 2L, Calendars.ACCOUNT_NAME, "jane@example.com",
                Calendars.CALENDAR_DISPLAY_NAME, "Birthdays"));
        // Only CALENDAR_ID is set on these rows, and both point at calendar 1, which gives the
        // event count of 2.
        provider.events.add(row(Events._ID, 10L, Events.CALENDAR_ID, 1L));
        provider.events.add(row(Events._ID, 11L, Events.CALENDAR_ID, 1L));
        Application context = RuntimeEnvironment.getApplication();

        List<Calendar> shown = (List<Calendar>) new CalendarLoadCallable(new PickCalendarViewModel(
                new CalendarDataSource(context, new TimeZoneConverter(context)))).call();

        // Only calendar 1 comes back; calendar 2, with no events and no account type or colour, is
        // not listed.
        assertEquals(1, shown.size());
        Calendar work = shown.get(0);
        assertEquals(1L, work.getId());
        assertEquals("Work", work.getDisplayName());
        assertEquals("jane@example.com", work.getAccountName());
        // The colour is read from the row's CALENDAR_COLOR column.
        assertEquals(0xFF3366CC, work.getColor());
        assertEquals(2, work.getEventCount());
    }
}
