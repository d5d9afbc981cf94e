package app.db.barcode;

import app.barcode.model2.CalendarEvent;

import app.db.a_2;

/**
 * Holds the database for the calendar event loader; adds nothing to BaseDao.
 */
public class CalendarEventDao extends BaseDao<Long, CalendarEvent> {

    public CalendarEventDao(a_2 database) {
        super(database);
    }
}
