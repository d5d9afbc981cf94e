/*
 * Pairs a Context with the TimeZoneConverter whose context CalendarCursorMapper uses to query
 * events.
 */
package app.calendar.mapper;

import android.content.Context;

public class CalendarDataSource {

    public final Context context;
    public final TimeZoneConverter helper;

    public CalendarDataSource(Context context, TimeZoneConverter helper) {
        this.context = context;
        this.helper = helper;
    }
}
