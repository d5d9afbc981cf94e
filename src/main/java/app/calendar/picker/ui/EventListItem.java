/*
 * Holds the display strings for one event row in the picker, computed once per event, plus a
 * mutable expanded flag that a row tap flips. The static helpers build the status label and the
 * time range, and the formatters turn the event start into month, time and month-year text.
 */
package app.calendar.picker.ui;

import android.content.Context;

import app.calendar.filter.StatusFilter;

import app.doodle.commons.calendar.data.Event;

import app.task.lookup.EnumLookup;

import app.ui.text.TextSource;

import java.time.Duration;
import java.time.format.DateTimeFormatter;
import java.util.Optional;

import com.google.common.base.MoreObjects;

public class EventListItem {

    public static final DateTimeFormatter MONTH_FORMATTER = DateTimeFormatter.ofPattern("MMM");
    public static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm");
    public static final DateTimeFormatter MONTH_YEAR_FORMATTER = DateTimeFormatter.ofPattern("MMM yyyy");

    public final Event event;
    /**
     * EventToItemFunction fills day with the short month name and selected with month and year,
     * both from the start time.
     */
    public final String day;
    public final String secondaryText;
    public final String selected;
    public final String durationText;
    public final String statusText;
    public final int color;
    /**
     * The only mutable field; ItemChildClickListener flips it and asks the adapter to redraw the
     * row.
     */
    public boolean expanded;

    public EventListItem(Event event, String secondaryText, String day, String selected, String durationText, String statusText, int color) {
        this.event = event;
        this.day = day;
        this.secondaryText = secondaryText;
        this.selected = selected;
        this.durationText = durationText;
        this.statusText = statusText;
        this.color = color;
    }

    /**
     * Finds the StatusFilter constant whose value matches the event's status and loads its string
     * resource; with no match it falls back to TextSource.empty.
     */
    public static String statusText(Event event, Context context) {
        return EnumLookup.findByValue(StatusFilter.values(), event.getStatus())
                .map(StatusMapper.instance)
                .orElse(TextSource.empty)
                .loadText(context);
    }

    // Start and end time, only for timed events with a positive duration
    public static String durationText(Event event) {
        // A null duration counts as zero. Example: a timed event from 09:30 to 11:00 gives "09:30
        // - 11:00", while an all-day event or one with zero duration gives null.
        return Optional.ofNullable(event.getDuration())
                .orElse(Duration.ZERO)
                .compareTo(Duration.ZERO) > 0
                && !event.isAllDay() ?
                String.format("%s - %s",
                        TIME_FORMATTER.format(event.getStartDateTime()),
                        TIME_FORMATTER.format(event.getEndDateTime())
                ) :
                null;
    }

    @Override
    public String toString() {
        // Leaves out durationText, statusText and color.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("event", event);
        helper.add("day", day);
        helper.add("secondaryText", secondaryText);
        helper.add("expanded", expanded);
        helper.add("selected", selected);
        return helper.toString();
    }
}
