/*
 * Defines the wifi table: its name, its four column names, its creation SQL and a shared mapper
 * from a cursor row to Wifi. The ssid and password columns default to an empty string.
 * encryptionType is stored as an integer with no default. The mapper converts that integer through
 * WifiEncryptionType.fromOldBarcodeType.
 */
package app.db.barcode;

import android.database.Cursor;

import app.barcode.content.WifiEncryptionType;
import app.barcode.model2.Wifi;

import java.util.Locale;

public interface WifiTableSchema {

    String TABLE_NAME = "wifi";

    String COLUMN_ID = "id";
    String COLUMN_SSID = "ssid";
    String COLUMN_PASSWORD = "password";
    String COLUMN_ENCRYPTION_TYPE = "encryptionType";

    /**
     * The four column pairs must match the four %s %s slots in order, or String.format throws when
     * this interface is first used.
     */
    String CREATE_TABLE_SQL = String.format(Locale.ENGLISH, "CREATE TABLE %s (%s %s, %s %s, %s %s, %s %s)",
            TABLE_NAME,
            COLUMN_ID, "INTEGER PRIMARY KEY AUTOINCREMENT",
            COLUMN_SSID, "TEXT NOT NULL DEFAULT ''",
            COLUMN_PASSWORD, "TEXT NOT NULL DEFAULT ''",
            COLUMN_ENCRYPTION_TYPE, "INTEGER NOT NULL");

    /**
     * The mapper has no fields, so one instance serves every caller.
     */
    WifiRowMapper ROW_MAPPER = new WifiRowMapper();

    class WifiRowMapper implements CursorReader.CursorMapper<Wifi> {

        @Override
        public Wifi mapRow(Cursor cursor) {
            Wifi wifi = new Wifi();
            wifi.id = cursor.getLong(cursor.getColumnIndex(COLUMN_ID));
            wifi.ssid = cursor.getString(cursor.getColumnIndex(COLUMN_SSID));
            wifi.password = cursor.getString(cursor.getColumnIndex(COLUMN_PASSWORD));
            int value = cursor.getInt(cursor.getColumnIndex(COLUMN_ENCRYPTION_TYPE));
            // The stored integer is not an enum ordinal read directly; fromOldBarcodeType decides
            // which WifiEncryptionType it becomes.
            wifi.encryptionType = WifiEncryptionType.fromOldBarcodeType(value);
            return wifi;
        }
    }
}
