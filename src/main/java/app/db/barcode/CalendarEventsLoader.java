/*
 * A Callable that reads the whole calendarEvents table into a HashMap from Long row id to
 * CalendarEvent, the shape BarcodeCachedRowMapper looks ids up in. The cursor is closed in
 * finally, and an empty table returns an empty map.
 */
package app.db.barcode;

import android.database.Cursor;

import app.barcode.model2.CalendarEvent;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class CalendarEventsLoader implements Callable {
  public final CalendarEventDao database;

  @Override
  public final Object call() {
    Cursor cursor = database.database.query(String.format("SELECT * FROM %s", "calendarEvents"));
    HashMap map = new HashMap<>();
    try {
      if (cursor.moveToFirst()) {
        do {
          // The key is read straight from the id column, separately from the mapper, so it matches
          // the ids stored in barcode rows.
          long id = cursor.getLong(cursor.getColumnIndex("id"));
          CalendarEvent event = CalendarEventTableSchema.ROW_MAPPER.mapRow(cursor);
          AbstractMap.SimpleEntry entry = new AbstractMap.SimpleEntry<>(Long.valueOf(id), event);
          // If an id repeats, the later row overwrites the earlier one in the map.
          map.put(entry.getKey(), entry.getValue());
        } while (cursor.moveToNext());
      }
    } finally {
      cursor.close();
    }
    return map;
  }

  public CalendarEventsLoader(CalendarEventDao calendarEventDao) {
    this.database = calendarEventDao;
  }
}
