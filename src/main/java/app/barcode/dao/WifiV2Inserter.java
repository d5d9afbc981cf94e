/*
 * Writes one Wi-Fi row into the wifiV2 table and returns the id that the insertion adapter
 * reports. The adapter's d binds the id, the barcode id, the SSID, the encryption type and the
 * password to parameters 1–5, in the column order of the SQL in b. insertAndReturnId wraps e in
 * the same b, c, n and g sequence as the URL inserter: n runs only after e succeeds, and g runs in
 * finally.
 */
package app.barcode.dao;

import app.barcode.content.WifiEncryptionType;
import app.barcode.content.WifiType;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WifiV2Inserter extends BaseV2Dao {

  public final b.a0.j_2 database;
  public final b.a0.f_2<WifiType> insertionAdapter;

  public WifiV2Inserter(b.a0.j_2 database) {
    this.database = database;
    insertionAdapter = new b.a0.f_2(database) {
      @Override
      public void d(b.c0.a.f_2 statement, Object value) {
        WifiType wifiType = (WifiType) value;
        statement.S(1, wifiType.id);
        statement.S(2, wifiType.savedId);
        String ssid = wifiType.ssid;
        if (ssid == null) {
          statement.z(3);
        } else {
          statement.q(3, ssid);
        }
        // The encryption type is stored as an integer from WifiEncryptionType.toInt, so that
        // mapping must stay stable for existing rows.
        statement.S(4, WifiEncryptionType.toInt(wifiType.encryptionType));
        String password = wifiType.password;
        if (password == null) {
          statement.z(5);
        } else {
          statement.q(5, password);
        }
      }

      @Override
      public String b() {
        // An id of 0 is written as NULL through nullif. A conflicting row is replaced rather than
        // rejected.
        return "INSERT OR REPLACE INTO `wifiV2` (`wifiId`,`wifiBarcodeId`,`wifiSsid`,`wifiEncryptionType`,`wifiPassword`) VALUES (nullif(?, 0),?,?,?,?)";
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  public long insertAndReturnId(Object value) {
    WifiType wifiType = (WifiType) value;
    database.b();
    database.c();
    long id;
    try {
      id = insertionAdapter.e(wifiType);
      database.n();
    } finally {
      database.g();
    }
    return id;
  }
}
