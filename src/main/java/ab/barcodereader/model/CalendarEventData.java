/*
 * Holds the summary, description, location, organizer and status of a calendar barcode as strings,
 * plus zoned start and end times.
 */
package ab.barcodereader.model;

import java.io.Serializable;
import java.time.ZonedDateTime;

/**
 * The event a calendar barcode holds. It starts now and ends an hour later until set.
 */
public class CalendarEventData implements Serializable {

    private String summary = "";
    private String description = "";
    private String location = "";
    private String organizer = "";
    private String status = "";
    private ZonedDateTime start = ZonedDateTime.now();
    /**
     * This initializer reads start, so start must stay declared above it. Created at 10:00, an
     * event ends at 11:00 in the same zone. Deserialized instances keep their stored times
     * instead.
     */
    private ZonedDateTime end = start.plusHours(1);

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getOrganizer() {
        return organizer;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ZonedDateTime getStart() {
        return start;
    }

    public void setStart(ZonedDateTime start) {
        // Nothing ties end to start here; a start later than end is accepted as is.
        this.start = start;
    }

    public ZonedDateTime getEnd() {
        return end;
    }

    public void setEnd(ZonedDateTime end) {
        this.end = end;
    }
}
