package app.barcode.model2;

import java.time.ZonedDateTime;

/**
 * Legacy row of the calendarEvents table; start and end are in the system time zone.
 */
public class CalendarEvent {

    public long id;

    public String summary;

    public String description;

    public String location;

    public String organizer;

    public String status;

    public ZonedDateTime start;

    public ZonedDateTime end;
}
