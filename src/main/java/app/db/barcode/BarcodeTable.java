package app.db.barcode;

import android.database.Cursor;

import app.barcode.model2.Barcode;
import app.barcode.result.actions.BarcodeFormat;

import java.util.Locale;

/**
 * The barcodes table of the legacy database. Each row points to at most one content row by id,
 * in the column of its value format; the other id columns stay NULL. notes and favorite came with
 * version 2, so a version 1 table gets them through the two ALTER statements.
 */
public interface BarcodeTable {

  String TABLE_NAME = "barcodes";
  String COL_ID = "id";
  String COL_DISPLAY_VALUE = "displayValue";
  String COL_FORMAT = "format";
  String COL_VALUE_FORMAT = "valueFormat";
  String COL_IMAGE_PATH = "imagePath";
  String COL_CONTACT = "contact";
  String COL_EMAIL = "email";
  String COL_PHONE = "phone";
  String COL_SMS = "sms";
  String COL_URL = "url";
  String COL_WIFI = "wifi";
  String COL_GEO_POINT = "geoPoint";
  String COL_CALENDAR_EVENT = "calendarEvent";
  String COL_NOTES = "notes";
  String COL_FAVORITE = "favorite";

  /**
   * format holds the format's bit value and valueFormat the value type code. imagePath is NULL
   * for scanned barcodes.
   */
  String CREATE_TABLE_SQL =
      String.format(
          Locale.ENGLISH,
          "CREATE TABLE %s "
              + "(%s %s, "
              + "%s %s, "
              + "%s %s, "
              + "%s %s, "
              + "%s %s, "
              + "%s %s, "
              + "%s %s, "
              + "%s %s, "
              + "%s %s, "
              + "%s %s, "
              + "%s %s, "
              + "%s %s, "
              + "%s %s, "
              + "%s %s, "
              + "%s %s)",
          TABLE_NAME,
          COL_ID, "INTEGER PRIMARY KEY AUTOINCREMENT",
          COL_DISPLAY_VALUE, "TEXT NOT NULL DEFAULT ''",
          COL_FORMAT, "INTEGER NOT NULL",
          COL_VALUE_FORMAT, "INTEGER NOT NULL",
          COL_IMAGE_PATH, "TEXT",
          COL_CONTACT, "INTEGER",
          COL_EMAIL, "INTEGER",
          COL_PHONE, "INTEGER",
          COL_SMS, "INTEGER",
          COL_URL, "INTEGER",
          COL_WIFI, "INTEGER",
          COL_GEO_POINT, "INTEGER",
          COL_CALENDAR_EVENT, "INTEGER",
          COL_NOTES, "TEXT",
          COL_FAVORITE, "INTEGER NOT NULL DEFAULT 0");

  String ADD_NOTES_COLUMN_SQL =
      String.format(Locale.ENGLISH, "ALTER TABLE %s ADD COLUMN %s %s", TABLE_NAME, COL_NOTES, "TEXT");

  String ADD_FAVORITE_COLUMN_SQL =
      String.format(Locale.ENGLISH, "ALTER TABLE %s ADD COLUMN %s %s", TABLE_NAME, COL_FAVORITE,
          "INTEGER NOT NULL DEFAULT 0");

  LegacyBarcodeRowMapper ROW_MAPPER = new LegacyBarcodeRowMapper();

  /**
   * Maps the columns of the barcode row itself; content rows are loaded by the callers from the
   * id columns.
   */
  class LegacyBarcodeRowMapper implements CursorReader.CursorMapper<Barcode> {
    @Override
    public Barcode mapRow(Cursor cursor) {
      Barcode barcode = new Barcode();

      barcode.id = cursor.getLong(cursor.getColumnIndex(COL_ID));
      barcode.displayValue = cursor.getString(cursor.getColumnIndex(COL_DISPLAY_VALUE));
      // Both throw for a stored value that no constant has.
      barcode.format = BarcodeFormat.fromValue(cursor.getInt(cursor.getColumnIndex(COL_FORMAT)));
      barcode.valueFormat =
          Barcode.ValueFormat.fromValue(cursor.getInt(cursor.getColumnIndex(COL_VALUE_FORMAT)));

      int imagePathIndex = cursor.getColumnIndex(COL_IMAGE_PATH);
      barcode.imagePath = cursor.isNull(imagePathIndex) ? null : cursor.getString(imagePathIndex);

      int notesIndex = cursor.getColumnIndex(COL_NOTES);
      barcode.notes = cursor.isNull(notesIndex) ? null : cursor.getString(notesIndex);

      barcode.favorite = cursor.getInt(cursor.getColumnIndex(COL_FAVORITE)) != 0;

      return barcode;
    }
  }
}
