/*
 * Holds the database for calendar event rows and adds nothing to what BaseDao provides.
 */
package app.db.barcode;

import app.barcode.model2.CalendarEvent;

import com.squareup.sqlbrite.BriteDatabase;

public class CalendarEventDao extends BaseDao<Long, CalendarEvent> {

    public CalendarEventDao(BriteDatabase database) {
        super(database);
    }
}
