package app.barcode.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.barcode.content.CalendarEventContent;
import app.helper.AppHelpers;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Writes calendar events to calendarEventV2; eventBarcodeId ties each event to a barcode row.
 */
@SuppressWarnings({"unchecked", "RedundantCast"})
public final class CalendarEventDao extends CalendarEventDaoBase {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<CalendarEventContent> __insertionAdapterOfCalendarEventContent;
    public CalendarEventDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCalendarEventContent = new EntityInsertionAdapter<CalendarEventContent>(__db) {
            @Override
            public String createQuery() {
                // nullif binds a recordId of 0 as NULL; OR REPLACE overwrites a row whose key
                // clashes.
                return "INSERT OR REPLACE INTO `calendarEventV2` (`eventId`,`eventBarcodeId`,`eventSummary`,`eventStartTime`,`eventEndTime`,`eventStatus`,`eventLocation`,`eventOrganizer`,`eventDescription`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CalendarEventContent value) {
                statement.bindLong(1, value.id);
                statement.bindLong(2, value.barcodeId);
                if (value.summary == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.summary);
                }
                // Start and end times are stored as epoch milliseconds, or as NULL when conversion
                // yields null.
                final Long _tmp = AppHelpers.toEpochMillis(value.startTime);
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp);
                }
                final Long _tmp_1 = AppHelpers.toEpochMillis(value.endTime);
                if (_tmp_1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp_1);
                }
                // The status, location, organizer and description strings become NULL when absent.
                if (value.status == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.status);
                }
                if (value.location == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.location);
                }
                if (value.organizer == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.organizer);
                }
                if (value.description == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.description);
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    // Casts to CalendarEventContent, so any other type throws ClassCastException; endTransaction()
    // runs in finally, and setTransactionSuccessful() runs only after the insert returns.
    public long insert(final Object event) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final long _result = this.__insertionAdapterOfCalendarEventContent.insertAndReturnId((CalendarEventContent)event);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }
}
