/*
 * Holds the fields of a calendar event read from or written to a barcode, and renders them as
 * detail rows, action items, plain text, search terms and an iCalendar string. Fields are public
 * and also have generated setters, so callers fill them directly before any rendering.
 * fillDetails, createItems and appendTo skip a null start or end time, but encode,
 * toCalendarRecord and createResultView read both times without checks and need them set.
 * barcodeId links the row to its barcode, while id is the row's own key.
 */
package app.barcode.content;

import lombok.Setter;

import com.google.common.collect.ImmutableSet;
import app.action.ActionBundle;
import app.action.ActionDependencies;
import app.action.ShareTextAction;
import app.barcode.action.ActionItem;
import app.barcode.action.EmailActionsBuilder;
import app.barcode.dao.CalendarEventDao;
import app.barcode.model.Barcode;
import app.barcode.result.actions.ActionHost;
import app.barcode.result.actions.ActivityNotFoundClickListener;
import app.barcode.result.actions.DateTimeFormatFunction;
import app.barcode.result.actions.DetailsBuilder;
import app.format.text.BarcodeTextFormatter;
import app.format.text.DateFieldAppender;
import app.helper.AppHelpers;
import app.model.CalendarEvent;
import app.ui.image.DrawableResImage;
import app.ui.text.StringResourceText;

import ab.barcodereader.R;
import ab.barcodereader.barcode.create.upsert.calendar.UpsertCalendarEventBarcodeFragment;
import ab.barcodereader.db.BarcodeDatabase;

import android.content.Context;

import androidx.annotation.NonNull;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.Optional;

import java.net.URISyntaxException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import net.fortuna.ical4j.model.Calendar;
import net.fortuna.ical4j.model.DateTime;
import net.fortuna.ical4j.model.component.VEvent;
import net.fortuna.ical4j.model.property.Description;
import net.fortuna.ical4j.model.property.DtEnd;
import net.fortuna.ical4j.model.property.DtStart;
import net.fortuna.ical4j.model.property.Location;
import net.fortuna.ical4j.model.property.Organizer;
import net.fortuna.ical4j.model.property.Status;
import net.fortuna.ical4j.model.property.Summary;
import net.fortuna.ical4j.model.property.Version;

import timber.log.Timber;

// The data inside a barcode representing a calendar event.
// It is stored in the database with a reference to its barcode id.
@Setter
public class CalendarEventContent implements BarcodeType {
    public String description;

    public ZonedDateTime endTime;

    public String location;

    public String organizer;

    public ZonedDateTime startTime;

    /**
     * Row id of the owning barcode, linking this event to it in the database.
     */
    public long barcodeId;

    /**
     * Key of this event's own row, returned by getId.
     */
    public long id;

    public String status;

    public String summary;

    @Override
    public long getId() {
        return id;
    }

    @Override
    public BarcodeType2 getType() {
        return BarcodeType2.CALENDAR_EVENT;
    }

    @NonNull
    @Override
    public b.q.b.l_2 createFragment() {
        return new UpsertCalendarEventBarcodeFragment();
    }

    @Override
    public String getName(Context context) {
        return context.getString(R.string.calendar_event);
    }

    @Override
    public void fillDetails(DetailsBuilder builder) {
        builder.addField(R.string.description, description);
        // Times go through DateTimeFormatFunction only when present, so a null endTime or
        // startTime adds no row; the string fields are passed on even when null.
        Optional.ofNullable(endTime).map(DateTimeFormatFunction.INSTANCE)
                .ifPresent(value -> builder.addField(R.string.end_date, (String) value));
        builder.addField(R.string.location, location);
        builder.addField(R.string.organizer, organizer);
        Optional.ofNullable(startTime).map(DateTimeFormatFunction.INSTANCE)
                .ifPresent(value -> builder.addField(R.string.start_date, (String) value));
        builder.addField(R.string.status_str, status);
        builder.addField(R.string.summary, summary);
    }

    /**
     * Inserts this object through the calendar event DAO, cast from what the database returns.
     */
    @Override
    public void save(BarcodeDatabase db) {
        ((CalendarEventDao) db.calendarEventDao()).insert(this);
    }

    @Override
    public Collection<String> getSearchTerms() {
        // Nulls become empty strings because ImmutableSet rejects null elements; equal values
        // collapse, so if summary and status are both null the set holds a single empty string for
        // the pair.
        return ImmutableSet.of(
                AppHelpers.nullToEmpty(summary),
                AppHelpers.nullToEmpty(status),
                AppHelpers.nullToEmpty(location),
                AppHelpers.nullToEmpty(organizer),
                AppHelpers.nullToEmpty(description));
    }

    @NonNull
    @Override
    public ResultAction createAction(Barcode barcode, ActionHost host) {
        // Fails fast on a null host before it is handed to the click listener.
        Objects.requireNonNull(host);
        return new ResultAction(
                R.drawable.ic_add_white_24dp,
                R.string.add,
                new ActivityNotFoundClickListener(host, this));
    }

    @Override
    public void setSavedId(long id) {
        // The id received is the barcode's, so it lands in barcodeId rather than in id.
        this.barcodeId = id;
    }

    @NonNull
    @Override
    public List<ActionItem> createItems(Barcode barcode, EmailActionsBuilder builder) {
        // Rows come in a fixed order: summary, start, end, status, location, organizer,
        // description. Blank strings and null times are skipped, so an event with every field
        // empty gives an empty list.
        List<ActionItem> actions = new ArrayList<>();
        if (AppHelpers.isNotBlank(summary)) {
            actions.add(new ActionItem(R.string.summary, summary));
        }
        if (startTime != null) {
            // Formats in the default locale's date-time style and the JVM default zone, so an
            // event at 10:00+02:00 shows as 08:00 on a device set to UTC.
            String formattedStartTime = DateFormat.getDateTimeInstance().format(Date.from(startTime.toInstant()));
            actions.add(new ActionItem(ActionItem.ContentType.DATE_TIME, R.string.start_time, formattedStartTime));
        }
        if (endTime != null) {
            String formattedEndTime = DateFormat.getDateTimeInstance().format(Date.from(endTime.toInstant()));
            actions.add(new ActionItem(ActionItem.ContentType.DATE_TIME, R.string.end_time, formattedEndTime));
        }
        if (AppHelpers.isNotBlank(status)) {
            actions.add(new ActionItem(R.string.status, status));
        }
        if (AppHelpers.isNotBlank(location)) {
            actions.add(new ActionItem(ActionItem.ContentType.LOCATION, R.string.location, location));
        }
        if (AppHelpers.isNotBlank(organizer)) {
            actions.add(new ActionItem(R.string.organizer, organizer));
        }
        if (AppHelpers.isNotBlank(description)) {
            actions.add(new ActionItem(R.string.description, description));
        }
        return actions;
    }

    @Override
    public ActionBundle createResultView(Barcode barcode, ActionDependencies dependencies) {
        DrawableResImage image = new DrawableResImage(R.drawable.ic_add_white_24dp);
        StringResourceText text = new StringResourceText(R.string.add);
        // The share action carries toCalendarRecord(), so both times must be set before this is
        // called.
        ShareTextAction runnable = new ShareTextAction(dependencies.dispatcher, toCalendarRecord());
        return new ActionBundle(image, text, runnable);
    }

    @Override
    public void appendTo(StringBuilder builder, BarcodeTextFormatter formatter) {
        // Null times are skipped through Optional; location is appended before status, the reverse
        // of the order in createItems.
        formatter.appendField(summary, R.string.summary, builder);
        Optional.ofNullable(startTime).ifPresent(new DateFieldAppender(formatter, R.string.start_time, builder));
        Optional.ofNullable(endTime).ifPresent(new DateFieldAppender(formatter, R.string.end_time, builder));
        formatter.appendField(location, R.string.location, builder);
        formatter.appendField(status, R.string.status, builder);
        formatter.appendField(organizer, R.string.organizer, builder);
        formatter.appendField(description, R.string.description, builder);
    }

    @Override
    public String encode() {
        // Both startTime and endTime must be set, because each is dereferenced below without a
        // null check and a missing one throws NullPointerException.
        Calendar calendar = new Calendar();
        VEvent calendarEvent = new VEvent();
        calendar.getProperties().add(Version.VERSION_2_0);
        // The summary property is added unconditionally, unlike the optional properties further
        // down.
        calendarEvent.getProperties().add(new Summary(summary));
        // Start and end are written as UTC date-times
        Date startDate = Date.from(startTime.withZoneSameInstant(ZoneOffset.UTC).toInstant());
        DateTime startDateTime = new DateTime(startDate);
        // Marking the DateTime as UTC makes ical4j write it with a Z suffix, so 10:00+02:00 is
        // written as 08:00 UTC.
        startDateTime.setUtc(true);
        calendarEvent.getProperties().add(new DtStart(startDateTime));
        Date endDate = Date.from(endTime.withZoneSameInstant(ZoneOffset.UTC).toInstant());
        DateTime endDateTime = new DateTime(endDate);
        endDateTime.setUtc(true);
        calendarEvent.getProperties().add(new DtEnd(endDateTime));
        // The remaining properties are added only when non-null, so an event with just a summary
        // and times encodes with nothing else.
        if (description != null) {
            calendarEvent.getProperties().add(new Description(description));
        }
        if (location != null) {
            calendarEvent.getProperties().add(new Location(location));
        }
        if (status != null) {
            calendarEvent.getProperties().add(new Status(status));
        }
        if (organizer != null) {
            // Organizer parses its text as a URI; text that does not parse is logged, the property
            // is dropped, and encoding goes on.
            try {
                calendarEvent.getProperties().add(new Organizer(organizer));
            } catch (URISyntaxException e) {
                Timber.e(e);
            }
        }
        calendar.getComponents().add(calendarEvent);
        // Serializes the whole calendar, including the version and the single VEVENT, as the
        // barcode payload.
        String value = calendar.toString();
        Timber.d(
                "start=%s end=%s encoded calendar event=%s",
                startTime,
                endTime,
                value);
        return value;
    }

    public CalendarEvent toCalendarRecord() {
        CalendarEvent record = new CalendarEvent();
        record.description = description;
        // Converts both times to epoch milliseconds, so the zone drops out; a null time throws
        // NullPointerException.
        record.endMillis = endTime.toInstant().toEpochMilli();
        record.location = location;
        record.organizer = organizer;
        record.startMillis = startTime.toInstant().toEpochMilli();
        record.summary = summary;
        return record;
    }

    @Override
    @NonNull
    public String toString() {
        e.g.b.a.e_2 helper = e.g.a.d.b.b_2.c1(this);
        helper.e("summary", summary);
        helper.e("start", startTime);
        helper.e("end", endTime);
        helper.e("status", status);
        helper.e("organizer", organizer);
        helper.e("location", location);
        helper.e("description", description);
        helper.c("barcodeId", barcodeId);
        helper.c("id", id);
        helper.d = true;
        return helper.toString();
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_calendar_black_24dp;
    }

    @Override
    public String getKey() {
        return "calendarEvent";
    }
}
