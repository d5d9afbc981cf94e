package app.calendar.mapper;

import android.database.Cursor;

import app.doodle.commons.calendar.data.Calendar;
import app.doodle.commons.calendar.data.Event;

import com.google.common.base.Function;

import com.google.common.base.Optional;

import java.time.Duration;
import java.util.Locale;

/**
 * Maps the cursor's current row to an Event attached to the calendar given at construction.
 */
public final class EventCursorMapper implements Function {

	public final TimeZoneConverter queryHelper;
	public final Calendar calendar;

	public EventCursorMapper(TimeZoneConverter queryHelper, Calendar calendar) {
		this.queryHelper = queryHelper;
		this.calendar = calendar;
	}

	@Override public final Object apply(Object c) {
		TimeZoneConverter queryHelper = this.queryHelper;
		Calendar calendar = this.calendar;
		Cursor cursor = (Cursor) c;
		Event event = new Event();
		event.setId(cursor.getLong(cursor.getColumnIndex("_id")));
		// Only the value 1 counts as all-day. Any other value, including 0, gives false.
		event.setAllDay(cursor.getInt(cursor.getColumnIndex("allDay")) == 1);
		event.setCalendar(calendar);
		event.setDescription(cursor.getString(cursor.getColumnIndex("description")));
		event.setStartMillis(cursor.getLong(cursor.getColumnIndex("dtstart")));
		event.setEndMillis(cursor.getLong(cursor.getColumnIndex("dtend")));
		event.setColor(cursor.getInt(cursor.getColumnIndex("eventColor")));
		event.setEndDateTimeZone(cursor.getString(cursor.getColumnIndex("eventEndTimezone")));
		event.setLocation(cursor.getString(cursor.getColumnIndex("eventLocation")));
		event.setDateTimeZone(cursor.getString(cursor.getColumnIndex("eventTimezone")));
		event.setOrganizer(cursor.getString(cursor.getColumnIndex("organizer")));
		event.setStatus(cursor.getLong(cursor.getColumnIndex("eventStatus")));
		event.setTitle(cursor.getString(cursor.getColumnIndex("title")));
		String dateTimeZone = event.getDateTimeZone();
		// ZoneId.of throws if the event's time zone is null or unknown, so every row needs a valid
		// eventTimezone.
		event.setStartDateTime(queryHelper.toZonedDateTime(event.getStartMillis(), dateTimeZone));
		// The end falls back to the start's time zone when it has none of its own.
		String endDateTimeZone = event.getEndDateTimeZone();
		event.setEndDateTime(queryHelper.toZonedDateTime(event.getEndMillis(), (String) Optional.fromNullable(endDateTimeZone).or(dateTimeZone)));
		// Zero is treated as no stored duration, so it is derived from start and end instead, e.g.
		// 09:00 to 10:30 gives 90 minutes. A plain number is read as seconds, so 3600 gives one
		// hour, and a text period such as P3600S or PT1H is read by its units.
		Duration duration = parseDuration(cursor.getString(cursor.getColumnIndex("duration")));
		if (cursor.isNull(cursor.getColumnIndex("dtend"))) {
			event.setEndMillis(event.getStartMillis() + duration.toMillis());
			event.setEndDateTime(queryHelper.toZonedDateTime(event.getEndMillis(), (String) Optional.fromNullable(endDateTimeZone).or(dateTimeZone)));
		}
		event.setDuration(duration.isZero() ? Duration.between(event.getStartDateTime(), event.getEndDateTime())
				: duration);
		return event;
	}

	private static Duration parseDuration(String value) {
		if (value == null || value.trim().isEmpty()) {
			return Duration.ZERO;
		}
		String text = value.trim().toUpperCase(Locale.ROOT);
		try {
			return Duration.ofSeconds(Long.parseLong(text));
		} catch (NumberFormatException e) {
			// Not a plain number; read it as a text period below.
		}
		long seconds = 0L;
		long number = 0L;
		for (char ch : text.toCharArray()) {
			if (Character.isDigit(ch)) {
				number = number * 10 + (ch - '0');
				continue;
			}
			switch (ch) {
				case 'W': seconds += number * 604800L; break;
				case 'D': seconds += number * 86400L; break;
				case 'H': seconds += number * 3600L; break;
				case 'M': seconds += number * 60L; break;
				case 'S': seconds += number; break;
				default: break;
			}
			number = 0L;
		}
		return Duration.ofSeconds(text.startsWith("-") ? -seconds : seconds);
	}

}
