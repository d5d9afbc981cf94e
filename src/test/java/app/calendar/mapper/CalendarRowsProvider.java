/*
 * Serves calendar and event rows from two public lists as a read-only content provider registered
 * under the calendar authority, so code that queries CalendarContract reads test data. Tests fill
 * the lists after install() and before the code under test queries. query picks a list by URI and
 * projects each row onto the requested columns.
 */
package app.calendar.mapper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;

import ab.barcodereader.ReadOnlyProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * The calendar provider's rows for the picker's queries: the asked columns of the calendars, or of
 * the events whose calendar_id is the one asked for.
 */
public class CalendarRowsProvider extends ReadOnlyProvider {

    public final List<ContentValues> calendars = new ArrayList<>();
    public final List<ContentValues> events = new ArrayList<>();

    public static CalendarRowsProvider install() {
        // Robolectric registers the provider under CalendarContract.AUTHORITY, so resolver queries
        // on calendar URIs reach this instance.
        return Robolectric.buildContentProvider(CalendarRowsProvider.class).create(CalendarContract.AUTHORITY).get();
    }

    public static ContentValues row(Object... columnsAndValues) {
        ContentValues values = new ContentValues();
        // Arguments alternate a String column name and its value, so the count must be even.
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            values.putObject((String) columnsAndValues[i], columnsAndValues[i + 1]);
        }
        return values;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // Events.CONTENT_URI selects the events; any other URI gets the calendars.
        for (ContentValues row : uri.equals(Events.CONTENT_URI) ? events : calendars) {
            // Any non-null selection is matched only by calendar_id against selectionArgs[0],
            // compared as strings, so a stored 7L matches "7".
            if (selection == null || row.getAsString(Events.CALENDAR_ID).equals(selectionArgs[0])) {
                // Columns the row lacks come out as null in the cursor.
                cursor.addRow(Arrays.stream(projection).map(row::get).toArray());
            }
        }
        return cursor;
    }
}
