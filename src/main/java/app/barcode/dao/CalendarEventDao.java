/*
 * Writes one calendarEventV2 row per insert call from a CalendarEventContent. The constructor
 * builds an insert-or-replace adapter whose d method fills nine slots in column order. insert
 * casts its argument, runs the adapter's e between __db.c() and __db.n(), and calls __db.g() in
 * finally, returning the long from e.
 */
package app.barcode.dao;

import app.barcode.content.CalendarEventContent;
import app.helper.AppHelpers;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "RedundantCast"})
public final class CalendarEventDao extends CalendarEventDaoBase {
    public final b.a0.j_2 __db;
    public final b.a0.f_2<CalendarEventContent> __insertionAdapterOfCalendarEventContent;
    public CalendarEventDao(final b.a0.j_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfCalendarEventContent = new b.a0.f_2<CalendarEventContent>(__db) {
            @Override
            public String b() {
                // nullif(?, 0) turns an id of 0 into NULL for eventId. OR REPLACE replaces a row
                // that conflicts on a uniqueness constraint instead of aborting.
                return "INSERT OR REPLACE INTO `calendarEventV2` (`eventId`,`eventBarcodeId`,`eventSummary`,`eventStartTime`,`eventEndTime`,`eventStatus`,`eventLocation`,`eventOrganizer`,`eventDescription`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(b.c0.a.f_2 statement, CalendarEventContent value) {
                // Slots 1 and 2 take primitive longs bound directly with S; each text field below
                // goes through q, or through z when it is null.
                statement.S(1, value.id);
                statement.S(2, value.barcodeId);
                if (value.summary == null) {
                    statement.z(3);
                } else {
                    statement.q(3, value.summary);
                }
                // The start and end times become epoch millis through AppHelpers.toEpochMillis,
                // and a null result goes through z.
                final Long _tmp = AppHelpers.toEpochMillis(value.startTime);
                if (_tmp == null) {
                    statement.z(4);
                } else {
                    statement.S(4, _tmp);
                }
                final Long _tmp_1 = AppHelpers.toEpochMillis(value.endTime);
                if (_tmp_1 == null) {
                    statement.z(5);
                } else {
                    statement.S(5, _tmp_1);
                }
                if (value.status == null) {
                    statement.z(6);
                } else {
                    statement.q(6, value.status);
                }
                if (value.location == null) {
                    statement.z(7);
                } else {
                    statement.q(7, value.location);
                }
                if (value.organizer == null) {
                    statement.z(8);
                } else {
                    statement.q(8, value.organizer);
                }
                if (value.description == null) {
                    statement.z(9);
                } else {
                    statement.q(9, value.description);
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    // The argument must be a CalendarEventContent or the cast throws ClassCastException; if e
    // throws, n is skipped and g still runs.
    public long insert(final Object event) {
        this.__db.b();
        this.__db.c();
        try {
            final long _result = this.__insertionAdapterOfCalendarEventContent.e((CalendarEventContent)event);
            this.__db.n();
            return _result;
        } finally {
            this.__db.g();
        }
    }
}
