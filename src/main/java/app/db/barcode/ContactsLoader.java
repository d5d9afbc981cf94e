/*
 * A Callable that loads every contacts row into a HashMap keyed by its boxed Long id, using
 * ContactTable.ROW_MAPPER.mapContact for the values.
 */
package app.db.barcode;

import android.database.Cursor;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class ContactsLoader implements Callable {
  public final ContactDao database;

  @Override
  public final Object call() {
    Cursor cursor = database.database.query(String.format("SELECT * FROM %s", "contacts"));
    HashMap map = new HashMap<>();
    try {
      if (!cursor.moveToFirst()) {
        // The early return on an empty table still passes through finally, so the cursor is closed
        // on both exit paths.
        return map;
      }
      // Contact rows are keyed by their id; mapContact attaches the emails they point to.
      do {
        long id = cursor.getLong(cursor.getColumnIndex("id"));
        map.put(id, ContactTable.ROW_MAPPER.mapContact(cursor));
      } while (cursor.moveToNext());
      return map;
    } finally {
      cursor.close();
    }
  }

  public ContactsLoader(ContactDao contactDao) {
    this.database = contactDao;
  }
}
