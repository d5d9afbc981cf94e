/*
 * Opens barcode.db at version 2 and routes corruption reports to
 * DatabaseCorruptionHandler.INSTANCE. SQLiteOpenHelper calls onCreate for a new file, which builds
 * all nine tables at the current schema, and calls onUpgrade when the stored version is lower.
 * onUpgrade hands the work to migrate, which has a step only for target version 2.
 */
package app.db.barcode;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import timber.log.Timber;

public class BarcodeDatabaseHelper extends SQLiteOpenHelper {

  /**
   * Raising this value makes onUpgrade run with newVersion set to it. migrate only acts when the
   * target is 2, so any new version needs its own branch.
   */
  static final int DEFAULT_VERSION = 2;

  // Read by DatabaseCorruptionHandler to make sure this class is initialized.
  public static final int INIT_MARKER;

  static {
    INIT_MARKER = 0;
  }

  public BarcodeDatabaseHelper(Context context) {
    super(context, "barcode.db", null, DEFAULT_VERSION, DatabaseCorruptionHandler.INSTANCE);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL(BarcodeTable.CREATE_TABLE_SQL);
    db.execSQL(CalendarEventTableSchema.CREATE_TABLE_SQL);
    db.execSQL(EmailTable.CREATE_TABLE_SQL);
    db.execSQL(ContactTable.CREATE_TABLE_SQL);
    db.execSQL(GeoPointTable.CREATE_TABLE_SQL);
    db.execSQL(PhoneTable.CREATE_TABLE_SQL);
    db.execSQL(SmsTableSchema.CREATE_TABLE_SQL);
    db.execSQL(UrlTableSchema.CREATE_TABLE_SQL);
    db.execSQL(WifiTableSchema.CREATE_TABLE_SQL);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Failures are logged and rethrown, so the version stays as it was and the next open runs the
    // migration again.
    try {
      migrate(db, oldVersion, newVersion);
    } catch (Throwable t) {
      Timber.e(t);
      throw t;
    }
  }

  public final void migrate(SQLiteDatabase db, int oldVersion, int newVersion) {
    Timber.i("Upgrading from old=%d to new=%d version", oldVersion, newVersion);

    // The branch depends on newVersion alone, so an upgrade from 1 to 2 runs both ALTER
    // statements. Any other target only logs.
    if (newVersion == 2) {
      db.execSQL(BarcodeTable.ADD_NOTES_COLUMN_SQL);
      Timber.i("Added notes column to barcode table");

      db.execSQL(BarcodeTable.ADD_FAVORITE_COLUMN_SQL);
      Timber.i("Added favorite column to barcode table");
    }
  }
}
