/*
 * Runs the calendar event picker under Robolectric against calendar and event rows added to a
 * CalendarRowsProvider, and checks the texts the screen shows at each step. Each test first sets
 * the default time zone to UTC, so shown times match the stored UTC instants, and tearDown
 * restores the zone captured when the test instance was made. The first test goes from the
 * calendar list to the event list, presses select, and decodes the result intent with
 * EventFromIntentCallable. The second stores an event with a duration and no end, and checks the
 * end time the list shows.
 */
package ab.barcodereader.calendar;

import static app.calendar.mapper.CalendarRowsProvider.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;

import androidx.recyclerview.widget.RecyclerView;

import ab.barcodereader.AppHost;
import ab.barcodereader.AppLauncher;
import ab.barcodereader.R;
import ab.barcodereader.calendar.event.picker.presentation.PickCalendarEventActivity;
import app.barcode.create.calendar.listeners.EventFromIntentCallable;
import app.calendar.mapper.CalendarRowsProvider;
import app.calendar.picker.intent.EventResult;
import app.calendar.picker.intent.PickCalendarEventIntents;

import java.time.Instant;
import java.util.Arrays;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J14: the event picker, opened with the intent the calendar editor starts it with, lists the
 * device's calendars, then the events of the one tapped, and hands the selected event back.
 */
@RunWith(RobolectricTestRunner.class)
public class PickCalendarEventTest {

    /**
     * Read when the instance is built, and JUnit builds one instance per test method, so this
     * holds the zone in force before the test changed it.
     */
    private final TimeZone deviceZone = TimeZone.getDefault();

    @After
    public void tearDown() {
        TimeZone.setDefault(deviceZone);
    }

    @Test
    public void pickedEventIsHandedBackToTheEditor() throws Exception {
        // Without a fixed zone the formatted times such as "09:00 - 09:30" would move with the
        // machine's zone, since DTSTART and DTEND are UTC instants.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Application app = AppHost.start();
        // Granted before the picker starts, since it reads the calendar rows.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        CalendarRowsProvider provider = CalendarRowsProvider.install();
        // One visible calendar with id 7; the event rows point at it through CALENDAR_ID, so
        // tapping this calendar lists them.
        provider.calendars.add(row(Calendars._ID, 7L, Calendars.CALENDAR_DISPLAY_NAME, "Work",
                Calendars.ACCOUNT_NAME, "me@example.com", Calendars.CALENDAR_COLOR, 0xFF3366CC, Calendars.VISIBLE, 1));
        // A timed, non-all-day event thirty minutes long, shown in UTC as "09:00 - 09:30".
        provider.events.add(row(Events._ID, 1L, Events.CALENDAR_ID, 7L, Events.TITLE, "Standup", Events.ALL_DAY, 0,
                Events.DTSTART, Instant.parse("2024-03-04T09:00:00Z").toEpochMilli(),
                Events.DTEND, Instant.parse("2024-03-04T09:30:00Z").toEpochMilli(), Events.EVENT_TIMEZONE, "UTC",
                Events.EVENT_LOCATION, "Room 1", Events.STATUS, Events.STATUS_CONFIRMED));

        // setup takes the activity through create, start and resume, using the intent
        // PickCalendarEventIntents builds for the editor.
        Activity picker = Robolectric.buildActivity(PickCalendarEventActivity.class,
                PickCalendarEventIntents.INSTANCE.createIntent(app)).setup().get();
        // settle lets queued loading finish before the screen is read.
        AppHost.settle();
        // The calendar row shows its name, an event count, and its account name; the count reads
        // "1 events" for a single event.
        assertEquals(Arrays.asList("Pick a calendar", "Work", "1 events", "me@example.com"),
                AppLauncher.visibleTexts(picker));

        ((RecyclerView) picker.findViewById(R.id.calendars)).getChildAt(0).performClick();
        AppHost.settle();
        // After the tap the list is headed by the calendar name, and the event row shows title,
        // month, time range, month and year, plus Expand and Select.
        assertEquals(Arrays.asList("Work", "Standup", "Mar", "09:00 - 09:30", "Mar 2024", "Expand", "Select"),
                AppLauncher.visibleTexts(picker));

        picker.findViewById(R.id.select).performClick();
        AppHost.settle();
        // Select ends the picker at once with RESULT_OK rather than showing another screen.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Decodes the result with the same callable the editor uses, so a mismatch in how the
        // event is packed would fail here.
        EventResult picked = (EventResult) new EventFromIntentCallable(shadowOf(picker).getResultIntent()).call();
        assertEquals("Standup", picked.event.getTitle());
        assertEquals("Room 1", picked.event.getLocation());
    }

    /** A repeating event stores no end, only its length, which the calendar writes as P3600S. */
    @Test
    public void repeatingEventEndsAfterItsDuration() throws Exception {
        // Same UTC setup as above, so "09:00" matches the stored instant.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Application app = AppHost.start();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        CalendarRowsProvider provider = CalendarRowsProvider.install();
        provider.calendars.add(row(Calendars._ID, 7L, Calendars.CALENDAR_DISPLAY_NAME, "Work", Calendars.VISIBLE, 1));
        // DTEND is absent; DURATION "P3600S" is 3600 seconds, so the 09:00 start yields a 10:00
        // end. RRULE makes it a weekly repeating event.
        provider.events.add(row(Events._ID, 2L, Events.CALENDAR_ID, 7L, Events.TITLE, "Weekly", Events.ALL_DAY, 0,
                Events.DTSTART, Instant.parse("2024-03-04T09:00:00Z").toEpochMilli(), Events.DURATION, "P3600S",
                Events.EVENT_TIMEZONE, "UTC", Events.RRULE, "FREQ=WEEKLY"));

        Activity picker = Robolectric.buildActivity(PickCalendarEventActivity.class,
                PickCalendarEventIntents.INSTANCE.createIntent(app)).setup().get();
        AppHost.settle();
        ((RecyclerView) picker.findViewById(R.id.calendars)).getChildAt(0).performClick();
        // The calendar row is tapped without checking the first screen, since only the event's end
        // is under test.
        AppHost.settle();

        // contains rather than the full list, because only the derived range "09:00 - 10:00"
        // matters here.
        assertTrue(AppLauncher.visibleTexts(picker).contains("09:00 - 10:00"));
    }
}
