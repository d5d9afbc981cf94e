package app.db.barcode;

import android.database.Cursor;

import app.barcode.model2.Contact2;
import app.barcode.model2.Email2;
import app.barcode.model2.Phone;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The contacts table of the legacy database. Urls and address lines are stored one per line;
 * each phone kind has a column of its own, and the three email columns hold ids of emails rows.
 */
public interface ContactTable {

  String TABLE_NAME = "contacts";
  String COL_ID = "id";
  String COL_TITLE = "title";
  String COL_ORGANIZATION = "organization";
  String COL_URLS = "urls";
  String COL_HOME_ADDRESS = "homeAddress";
  String COL_WORK_ADDRESS = "workAddress";
  String COL_WORK_PHONE = "workPhone";
  String COL_HOME_PHONE = "homePhone";
  String COL_MOBILE_PHONE = "mobilePhone";
  String COL_FAX_PHONE = "faxPhone";
  String COL_WORK_EMAIL = "workEmail";
  String COL_HOME_EMAIL = "homeEmail";
  String COL_UNKNOWN_EMAIL = "unknownEmail";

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
              + "%s %s)",
          TABLE_NAME,
          COL_ID, "INTEGER PRIMARY KEY AUTOINCREMENT",
          COL_TITLE, "TEXT NOT NULL DEFAULT ''",
          COL_ORGANIZATION, "TEXT NOT NULL DEFAULT ''",
          COL_URLS, "TEXT NOT NULL DEFAULT ''",
          COL_HOME_ADDRESS, "TEXT NOT NULL DEFAULT ''",
          COL_WORK_ADDRESS, "TEXT NOT NULL DEFAULT ''",
          COL_WORK_PHONE, "TEXT NOT NULL DEFAULT ''",
          COL_HOME_PHONE, "TEXT NOT NULL DEFAULT ''",
          COL_MOBILE_PHONE, "TEXT NOT NULL DEFAULT ''",
          COL_FAX_PHONE, "TEXT NOT NULL DEFAULT ''",
          COL_WORK_EMAIL, "INTEGER",
          COL_HOME_EMAIL, "INTEGER",
          COL_UNKNOWN_EMAIL, "INTEGER");

  ContactRowMapper ROW_MAPPER = new ContactRowMapper();

  class ContactRowMapper implements CursorReader.CursorMapper<Contact2> {

    /**
     * Emails by row id, for mapContact. Set before the contacts are loaded.
     */
    public volatile Map<Long, Email2> emailsById = Collections.emptyMap();

    /**
     * Maps the row without its emails; the list stays empty for the caller to fill.
     */
    @Override
    public Contact2 mapRow(Cursor cursor) {
      Contact2 contact = new Contact2();
      contact.id = cursor.getLong(cursor.getColumnIndex(COL_ID));
      contact.title = cursor.getString(cursor.getColumnIndex(COL_TITLE));
      contact.organization = cursor.getString(cursor.getColumnIndex(COL_ORGANIZATION));
      contact.urls = lines(cursor.getString(cursor.getColumnIndex(COL_URLS)));
      contact.homeAddress = lines(cursor.getString(cursor.getColumnIndex(COL_HOME_ADDRESS)));
      contact.workAddress = lines(cursor.getString(cursor.getColumnIndex(COL_WORK_ADDRESS)));

      // The phone types are the scanner's codes, as PhoneType.create reads them.
      addPhone(contact, cursor.getString(cursor.getColumnIndex(COL_WORK_PHONE)), 1);
      addPhone(contact, cursor.getString(cursor.getColumnIndex(COL_HOME_PHONE)), 2);
      addPhone(contact, cursor.getString(cursor.getColumnIndex(COL_FAX_PHONE)), 3);
      addPhone(contact, cursor.getString(cursor.getColumnIndex(COL_MOBILE_PHONE)), 4);
      return contact;
    }

    /**
     * Maps the row and adds the emails its email columns point to, as found in emailsById.
     */
    public final Contact2 mapContact(Cursor cursor) {
      Contact2 contact = mapRow(cursor);
      Map<Long, Email2> emails = emailsById;
      for (String column : new String[] {COL_WORK_EMAIL, COL_HOME_EMAIL, COL_UNKNOWN_EMAIL}) {
        // 0, which getLong also gives for NULL, means no email in that column.
        long emailId = cursor.getLong(cursor.getColumnIndex(column));
        Email2 email = emailId > 0 ? emails.get(emailId) : null;
        if (email != null) {
          contact.emails.add(email);
        }
      }
      return contact;
    }

    public final void addPhone(Contact2 contact, String number, int type) {
      if (number != null && !number.isEmpty()) {
        Phone phone = new Phone();
        phone.number = number;
        phone.type = type;
        contact.phones.add(phone);
      }
    }

    public final List<String> lines(String text) {
      if (text == null || text.isEmpty()) {
        return new ArrayList<>();
      }
      return new ArrayList<>(Arrays.asList(text.split("\n")));
    }
  }
}
