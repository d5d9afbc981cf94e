package app.barcode.dao;

/**
 * Empty abstract base class that CalendarEventDao extends; it declares no members.
 */
public abstract class CalendarEventDaoBase {

}
