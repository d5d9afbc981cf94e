/*
 * Builds a Calendar from the current row of a calendar cursor, then runs one more provider query
 * on the Events table to count the rows whose calendar_id matches, so each row mapped costs one
 * extra query. The caller must position the cursor on a row before calling apply.
 */
package app.calendar.mapper;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import app.doodle.commons.calendar.data.Calendar;

import com.google.common.base.Function;

public final class CalendarCursorMapper implements Function {

	public final CalendarDataSource dataSource;

	public CalendarCursorMapper(CalendarDataSource dataSource) {
		this.dataSource = dataSource;
	}

	@Override public final Object apply(Object c) {
		CalendarDataSource dataSource = this.dataSource;
		Cursor cursor = (Cursor) c;
		Calendar calendar = new Calendar();
		calendar.setId(cursor.getLong(cursor.getColumnIndex("_id")));
		calendar.setAccountName(cursor.getString(cursor.getColumnIndex("account_name")));
		calendar.setAccountType(cursor.getString(cursor.getColumnIndex("account_type")));
		calendar.setColor(cursor.getInt(cursor.getColumnIndex("calendar_color")));
		calendar.setDisplayName(cursor.getString(cursor.getColumnIndex("calendar_displayName")));
		calendar.setName(cursor.getString(cursor.getColumnIndex("name")));

		// Count the events that belong to this calendar.
		TimeZoneConverter helper = dataSource.helper;
		long id = calendar.getId();
		ContentResolver contentResolver = helper.context.getContentResolver();
		Uri uri = CalendarContract.Events.CONTENT_URI;
		String[] projection = {"calendar_id"};
		String[] selectionArgs = {String.valueOf(id)};
		int eventCount = 0;
		// Only calendar_id is projected because just the row count is used. A null cursor leaves
		// the count at 0.
		Cursor events = contentResolver.query(uri, projection, "calendar_id = ?", selectionArgs, null);
		if (events != null) {
			try {
				eventCount = events.getCount();
			} finally {
				// Closing in finally releases the events cursor even if getCount throws.
				events.close();
			}
		}
		calendar.setEventCount(eventCount);
		return calendar;
	}
}
