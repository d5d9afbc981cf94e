/*
 * Defines the calendarEvents table: its name, its column names, its creation SQL and a shared row
 * mapper that turns a cursor row into a CalendarEvent. Every column except id is NOT NULL with a
 * default, an empty string for text and 0 for the two times. A row inserted without those values
 * therefore still maps to non-null fields. The mapper reads start and end as epoch milliseconds
 * and converts them to ZonedDateTime.
 */
package app.db.barcode;

import android.database.Cursor;

import app.barcode.model2.CalendarEvent;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

import java.util.Locale;

public interface CalendarEventTableSchema {

    String TABLE_NAME        = "calendarEvents";

    String COLUMN_ID          = "id";
    String COLUMN_ORGANIZER   = "organizer";
    String COLUMN_LOCATION    = "location";
    String COLUMN_SUMMARY     = "summary";
    String COLUMN_DESCRIPTION = "description";
    String COLUMN_STATUS      = "status";
    String COLUMN_START_TIME  = "startTime";
    String COLUMN_END_TIME    = "endTime";

    /**
     * The eight column pairs must stay in the same order as the eight %s %s slots; a missing pair
     * makes String.format throw when this interface is first used.
     */
    String CREATE_TABLE_SQL = String.format(Locale.ENGLISH, "CREATE TABLE %s (%s %s, %s %s, %s %s, %s %s, %s %s, %s %s, %s %s, %s %s)",
            TABLE_NAME,
            COLUMN_ID, "INTEGER PRIMARY KEY AUTOINCREMENT",
            COLUMN_ORGANIZER, "TEXT NOT NULL DEFAULT ''",
            COLUMN_LOCATION, "TEXT NOT NULL DEFAULT ''",
            COLUMN_SUMMARY, "TEXT NOT NULL DEFAULT ''",
            COLUMN_DESCRIPTION, "TEXT NOT NULL DEFAULT ''",
            COLUMN_STATUS, "TEXT NOT NULL DEFAULT ''",
            COLUMN_START_TIME, "INTEGER NOT NULL DEFAULT 0",
            COLUMN_END_TIME, "INTEGER NOT NULL DEFAULT 0");

    /**
     * The mapper has no fields, so one instance serves every caller.
     */
    CalendarEventRowMapper ROW_MAPPER = new CalendarEventRowMapper();

    class CalendarEventRowMapper implements CursorReader.CursorMapper<CalendarEvent> {

        @Override
        public CalendarEvent mapRow(Cursor cursor) {
            CalendarEvent calendarEvent = new CalendarEvent();
            // Each column is found by name through getColumnIndex, so any query that selects these
            // columns, in any order, can be mapped.
            calendarEvent.id = cursor.getLong(cursor.getColumnIndex(CalendarEventTableSchema.COLUMN_ID));
            calendarEvent.organizer = cursor.getString(cursor.getColumnIndex(COLUMN_ORGANIZER));
            calendarEvent.location = cursor.getString(cursor.getColumnIndex(COLUMN_LOCATION));
            calendarEvent.summary = cursor.getString(cursor.getColumnIndex(COLUMN_SUMMARY));
            calendarEvent.description = cursor.getString(cursor.getColumnIndex(COLUMN_DESCRIPTION));
            calendarEvent.status = cursor.getString(cursor.getColumnIndex(COLUMN_STATUS));
            calendarEvent.start = readInstant(cursor, COLUMN_START_TIME);
            calendarEvent.end = readInstant(cursor, COLUMN_END_TIME);
            return calendarEvent;
        }

        // stored as UTC epoch millis, returned in the system time zone
        public final ZonedDateTime readInstant(Cursor cursor, String columnName) {
            // Example: a stored 0 becomes 1970-01-01T00:00Z, shown as the same instant in the
            // device zone, such as 1970-01-01T01:00+01:00 for a zone one hour ahead of UTC; the
            // default 0 therefore maps to the epoch, not to null.
            return ZonedDateTime
                    .ofInstant(Instant.ofEpochMilli(cursor.getLong(cursor.getColumnIndex(columnName))), ZoneOffset.UTC)
                    .withZoneSameInstant(ZoneId.systemDefault());
        }
    }
}
