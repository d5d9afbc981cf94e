/*
 * Mutable record of a calendar event whose public fields Lombok also exposes through getters and
 * setters, and which Event$$Parcelable copies field by field. Start and end are held both as long
 * millis and as ZonedDateTime values, alongside separate zone strings and a Duration. Nothing in
 * this class ties these together, so each must be set on its own. getStatusText turns the numeric
 * status into display text, and toString names every field, calendar included.
 */
package app.doodle.commons.calendar.data;

import app.calendar.filter.StatusFilter;
import app.calendar.mapper.EventIdMapper;
import app.task.lookup.EnumLookup;

import app.ui.text.TextSource;
import e.g.a.d.b.b_2;
import e.g.b.a.e_2;

import java.time.Duration;
import java.time.ZonedDateTime;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
public class Event {

    @Getter
    @Setter
    public long id;

    @Getter
    @Setter
    public long startMillis;

    @Getter
    @Setter
    public long endMillis;

    @Getter
    @Setter
    public String title;

    @Getter
    @Setter
    public String description;

    @Getter
    @Setter
    public String location;

    @Getter
    @Setter
    public String organizer;

    @Getter
    @Setter
    public long status;

    @Getter
    @Setter
    public int color;

    /**
     * Parcelled as the int 1 or 0.
     */
    @Getter
    @Setter
    public boolean allDay;

    @Getter
    @Setter
    public String dateTimeZone;

    @Getter
    @Setter
    public String endDateTimeZone;

    @Getter
    @Setter
    public ZonedDateTime startDateTime;

    @Getter
    @Setter
    public ZonedDateTime endDateTime;

    @Getter
    @Setter
    public Duration duration;

    /**
     * Parcelled inline with the event through Calendar$$Parcelable, using the event's identity
     * map.
     */
    @Getter
    @Setter
    public Calendar calendar;

    /**
     * Looks up the StatusFilter whose value equals status and maps it through EventIdMapper. When
     * no entry matches, TextSource.empty is returned.
     */
    public TextSource getStatusText() {
        return (TextSource) EnumLookup.findByValue(StatusFilter.values(), getStatus())
                .map(EventIdMapper.INSTANCE)
                .orElse(TextSource.empty);
    }

    @Override
    public String toString() {
        e_2 helper = b_2.c1(this);
        helper.e("calendar", calendar);
        helper.c("id", id);
        helper.e("title", title);
        helper.e("organizer", organizer);
        helper.b("color", color);
        helper.c("startMillis", startMillis);
        helper.e("dateTimeZone", dateTimeZone);
        helper.e("startDateTime", startDateTime);
        helper.c("endMillis", endMillis);
        helper.e("endDateTimeZone", endDateTimeZone);
        helper.e("endDateTime", endDateTime);
        helper.e("description", description);
        helper.c("status", status);
        helper.e("location", location);
        helper.e("duration", duration);
        helper.d("allDay", allDay);
        return helper.toString();
    }
}
