/*
 * A single shared DatabaseErrorHandler for BarcodeDatabaseHelper. On corruption it only logs a
 * RuntimeException naming the database, and it neither throws, deletes nor closes anything.
 */
package app.db.barcode;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import timber.log.Timber;

public final class DatabaseCorruptionHandler implements DatabaseErrorHandler {
  public static final DatabaseCorruptionHandler INSTANCE;

  @Override
  public final void onCorruption(SQLiteDatabase database) {
    int marker = BarcodeDatabaseHelper.INIT_MARKER;
    RuntimeException e = new RuntimeException("Database=" + database + " is corrupted!");
    Timber.e(e);
  }

  static {
    INSTANCE = new DatabaseCorruptionHandler();
  }
}
