/*
 * Names the emails table and its columns, holds the statement that creates it, and provides a
 * shared ROW_MAPPER that turns a cursor row into an Email2 by looking up each column by name.
 */
package app.db.barcode;

import android.database.Cursor;

import app.barcode.model2.Email2;
import app.barcode.model2.EmailType;

import java.util.Locale;

public interface EmailTable {

  String TABLE_NAME = "emails";
  String COL_ID = "id";
  String COL_EMAIL_ADDRESS = "emailAddress";
  String COL_EMAIL_SUBJECT = "emailSubject";
  String COL_EMAIL_BODY = "emailBody";
  String COL_EMAIL_TYPE = "emailType";

  /**
   * The format expands to "CREATE TABLE emails (id INTEGER PRIMARY KEY AUTOINCREMENT, emailAddress
   * TEXT NOT NULL DEFAULT '', …, emailType INTEGER NOT NULL)". Because the three text columns are
   * NOT NULL, getString never yields null for rows kept under this schema.
   */
  String CREATE_TABLE_SQL =
      String.format(
          Locale.ENGLISH,
          "CREATE TABLE %s "
              + "(%s %s, "
              + "%s %s, "
              + "%s %s, "
              + "%s %s, "
              + "%s %s)",
          TABLE_NAME,
          COL_ID, "INTEGER PRIMARY KEY AUTOINCREMENT",
          COL_EMAIL_ADDRESS, "TEXT NOT NULL DEFAULT ''",
          COL_EMAIL_SUBJECT, "TEXT NOT NULL DEFAULT ''",
          COL_EMAIL_BODY, "TEXT NOT NULL DEFAULT ''",
          COL_EMAIL_TYPE, "INTEGER NOT NULL");

  /**
   * The mapper holds no fields, so one instance is shared by every caller.
   */
  EmailRowMapper ROW_MAPPER = new EmailRowMapper();

  class EmailRowMapper implements CursorReader.CursorMapper<Email2> {
    @Override
    public Email2 mapRow(Cursor cursor) {
      Email2 email = new Email2();

      // Columns are found by name, so the mapper works on any cursor that includes them, such as a
      // SELECT * result, whatever their position.
      int idIndex = cursor.getColumnIndex(COL_ID);
      email.id = cursor.getLong(idIndex);

      int emailAddressIndex = cursor.getColumnIndex(COL_EMAIL_ADDRESS);
      email.address = cursor.getString(emailAddressIndex);

      int emailSubjectIndex = cursor.getColumnIndex(COL_EMAIL_SUBJECT);
      email.subject = cursor.getString(emailSubjectIndex);

      int emailBodyIndex = cursor.getColumnIndex(COL_EMAIL_BODY);
      email.body = cursor.getString(emailBodyIndex);

      int emailTypeIndex = cursor.getColumnIndex(COL_EMAIL_TYPE);
      // The type is stored as an int and converted back through EmailType.fromValue, so its
      // numbering must stay stable.
      email.type = EmailType.fromValue(cursor.getInt(emailTypeIndex));

      return email;
    }
  }
}
