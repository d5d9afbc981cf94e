package app.barcode.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.barcode.content.WifiEncryptionType;
import app.barcode.content.WifiType;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Writes WifiType rows to wifiV2. Parameters 1 to 5 follow the column order in createQuery(), and null
 * strings become NULL.
 */
public final class WifiV2Inserter extends BaseV2Dao {

  public final RoomDatabase database;
  public final EntityInsertionAdapter<WifiType> insertionAdapter;

  public WifiV2Inserter(RoomDatabase database) {
    this.database = database;
    insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, Object value) {
        WifiType wifiType = (WifiType) value;
        statement.bindLong(1, wifiType.id);
        statement.bindLong(2, wifiType.savedId);
        String ssid = wifiType.ssid;
        if (ssid == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, ssid);
        }
        // The encryption type is stored as the integer from WifiEncryptionType.toInt, so readers
        // must convert it back with the same mapping.
        statement.bindLong(4, WifiEncryptionType.toInt(wifiType.encryptionType));
        String password = wifiType.password;
        if (password == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, password);
        }
      }

      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. INSERT OR REPLACE overwrites a row that has the
        // same key.
        return "INSERT OR REPLACE INTO `wifiV2` (`wifiId`,`wifiBarcodeId`,`wifiSsid`,`wifiEncryptionType`,`wifiPassword`) VALUES (nullif(?, 0),?,?,?,?)";
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  public long insertAndReturnId(Object value) {
    WifiType wifiType = (WifiType) value;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    long id;
    try {
      id = insertionAdapter.insertAndReturnId(wifiType);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
    return id;
  }
}
