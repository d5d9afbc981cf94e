package app.db.barcode;

import android.database.Cursor;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class ContactsLoader implements Callable {
  public final ContactDao database;

  /**
   * An empty contacts table returns an empty map. The cursor is closed on every path.
   */
  @Override
  public final Object call() {
    Cursor cursor = database.db.j(String.format("SELECT * FROM %s", "contacts"));
    HashMap map = new HashMap<>();
    try {
      if (!cursor.moveToFirst()) {
        return map;
      }
      cursor.getLong(cursor.getColumnIndex("id"));
      ContactTable.ROW_MAPPER.mapContact(cursor);
      // A non-empty contacts table always ends in a NullPointerException here.
      throw null;
    } finally {
      cursor.close();
    }
  }

  public ContactsLoader(ContactDao contactDao) {
    this.database = contactDao;
  }
}
