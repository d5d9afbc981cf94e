/*
 * Names the phones table, holds its CREATE statement, and provides a shared ROW_MAPPER that reads
 * id and phoneNumber by column name into a Phone.
 */
package app.db.barcode;

import android.database.Cursor;

import app.barcode.model2.Phone;

import java.util.Locale;

public interface PhoneTable {

  String TABLE_NAME = "phones";
  String COL_ID = "id";
  String COL_PHONE_NUMBER = "phoneNumber";

  /**
   * This expands to "CREATE TABLE phones (id INTEGER PRIMARY KEY AUTOINCREMENT, phoneNumber TEXT
   * NOT NULL DEFAULT '')". Since the number column is NOT NULL, the mapper's getString returns
   * text rather than null.
   */
  String CREATE_TABLE_SQL = String.format(
      Locale.ENGLISH,
      "CREATE TABLE %s "
          + "(%s %s, "
          + "%s %s)",
      TABLE_NAME,
      COL_ID, "INTEGER PRIMARY KEY AUTOINCREMENT",
      COL_PHONE_NUMBER, "TEXT NOT NULL DEFAULT ''");

  PhoneRowMapper ROW_MAPPER = new PhoneRowMapper();

  class PhoneRowMapper
      implements CursorReader.CursorMapper<Phone> {
    @Override
    public Phone mapRow(Cursor cursor) {
      Phone phone = new Phone();

      int idIndex = cursor.getColumnIndex(PhoneTable.COL_ID);
      phone.id = cursor.getLong(idIndex);

      int phoneNumberIndex = cursor.getColumnIndex(PhoneTable.COL_PHONE_NUMBER);
      phone.number = cursor.getString(phoneNumberIndex);

      return phone;
    }
  }
}
