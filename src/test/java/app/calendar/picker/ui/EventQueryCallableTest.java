/*
 * Fills the calendar provider with four events, three in calendar 7 and one in calendar 8, and
 * runs EventQueryCallable for calendar 7 through PickEventViewModel and TimeZoneConverter. Each
 * resulting item is flattened into its texts and colour. The default zone is switched for the test
 * and restored afterwards. The Standup event's zone is Europe/Berlin, yet its times are expected
 * in the device zone.
 */
package app.calendar.picker.ui;

import static app.calendar.mapper.CalendarRowsProvider.row;
import static org.junit.Assert.assertEquals;

import ab.barcodereader.calendar.event.picker.presentation.PickEventViewModel;

import android.app.Application;
import android.provider.CalendarContract.Events;

import app.calendar.mapper.CalendarRowsProvider;
import app.calendar.mapper.TimeZoneConverter;
import app.calendar.picker.intent.CalendarArgs;
import app.doodle.commons.calendar.data.Calendar;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A calendar's events as the picker lists them, read from the calendar provider's rows, on a
 * device in Tokyo (UTC+9).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventQueryCallableTest {

    /**
     * Saved at construction so tearDown can restore the JVM-wide default this test changes;
     * otherwise later tests would run in the Tokyo zone.
     */
    private final TimeZone deviceZone = TimeZone.getDefault();

    @After
    public void tearDown() {
        TimeZone.setDefault(deviceZone);
    }

    private static long millis(String instant) {
        // Converts an ISO-8601 UTC instant into the epoch milliseconds the provider stores in
        // DTSTART and DTEND.
        return Instant.parse(instant).toEpochMilli();
    }

    @Test
    public void eventsShowTheirTimesOrPlaceOrStatusAndTheirColour() {
        // Set before the provider is installed and the query runs, so the time formatting uses
        // UTC+9.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        CalendarRowsProvider provider = CalendarRowsProvider.install();
        // A timed event from 00:00 to 00:30 UTC, shown as 09:00 - 09:30 at UTC+9; it is the only
        // one with its own EVENT_COLOR.
        provider.events.add(row(Events._ID, 1L, Events.CALENDAR_ID, 7L, Events.TITLE, "Standup",
                Events.ALL_DAY, 0, Events.DTSTART, millis("2024-03-04T00:00:00Z"), Events.DTEND, millis("2024-03-04T00:30:00Z"),
                Events.EVENT_TIMEZONE, "Europe/Berlin", Events.EVENT_LOCATION, "Room 1",
                Events.EVENT_COLOR, 0xFF00AA00, Events.STATUS, Events.STATUS_CONFIRMED));
        provider.events.add(row(Events._ID, 2L, Events.CALENDAR_ID, 7L, Events.TITLE, "Holiday",
                Events.ALL_DAY, 1, Events.DTSTART, millis("2024-03-10T00:00:00Z"), Events.DTEND, millis("2024-03-11T00:00:00Z"),
                Events.EVENT_TIMEZONE, "UTC", Events.EVENT_LOCATION, "Town hall", Events.STATUS, Events.STATUS_TENTATIVE));
        provider.events.add(row(Events._ID, 3L, Events.CALENDAR_ID, 7L, Events.TITLE, "Trip",
                Events.ALL_DAY, 1, Events.DTSTART, millis("2024-04-01T00:00:00Z"), Events.DTEND, millis("2024-04-02T00:00:00Z"),
                Events.EVENT_TIMEZONE, "UTC", Events.STATUS, Events.STATUS_CANCELED));
        // Belongs to calendar 8, so the calendar_id selection must leave it out of the three items
        // shown.
        provider.events.add(row(Events._ID, 4L, Events.CALENDAR_ID, 8L, Events.TITLE, "Other calendar",
                Events.DTSTART, millis("2024-03-05T00:00:00Z"), Events.EVENT_TIMEZONE, "UTC"));
        Calendar calendar = new Calendar();
        calendar.setId(7L);
        calendar.setColor(0xFF3366CC);
        Application context = RuntimeEnvironment.getApplication();

        // call() returns an untyped result that is cast to the item list; the expected order puts
        // the latest start first.
        List<EventListItem> shown = (List<EventListItem>) new EventQueryCallable(
                new PickEventViewModel(context, new TimeZoneConverter(context)), new CalendarArgs(calendar)).call();

        List<String> texts = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (EventListItem item : shown) {
            // String.join writes null parts as "null", which is how the all-day items' missing
            // durationText shows up.
            texts.add(String.join(" | ", item.event.getTitle(), item.secondaryText, item.day, item.selected,
                    item.durationText, item.statusText));
            colors.add(item.color);
        }
        // All-day items carry the location in secondaryText, or the status when there is no
        // location; the timed item shows its time range there and in durationText.
        assertEquals(Arrays.asList(
                "Trip | Canceled | Apr | Apr 2024 | null | Canceled",
                "Holiday | Town hall | Mar | Mar 2024 | null | Tentative",
                "Standup | 09:00 - 09:30 | Mar | Mar 2024 | 09:00 - 09:30 | Confirmed"), texts);
        // Items without an event colour take the calendar's 0xFF3366CC, while Standup keeps its
        // own colour.
        assertEquals(Arrays.asList(0xFF3366CC, 0xFF3366CC, 0xFF00AA00), colors);
    }
}
