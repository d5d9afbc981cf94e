/*
 * Turns one barcodes row into a Barcode and loads its content with fresh queries, caching nothing
 * between rows. After BarcodeTable.ROW_MAPPER fills the base fields, the valueFormat ordinal
 * selects a content column. The id read from that column is looked up in its own table through the
 * BarcodeDao's BriteDatabase, and CursorReader.readFirst maps the first row that matches. A
 * contact takes more steps: ContactDao.findEmailIds supplies the email ids, which are then fetched
 * with a single IN query. Mapping a list this way costs at least one extra query per barcode that
 * has content, compared with BarcodeCachedRowMapper's map lookups.
 */
package app.db.barcode;

import android.database.Cursor;

import app.barcode.model2.Barcode;
import app.barcode.model2.Contact2;
import app.barcode.model2.Email2;
import app.helper.AppHelpers;
import com.google.common.collect.FluentIterable;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Objects;

import timber.log.Timber;

public final class BarcodeRowMapper implements CursorReader.CursorMapper {
  public final BarcodeDao database;
  public final ContactDao contactDao;
  public final EmailDao emailDao;
  public final PhoneDao phoneDao;
  public final SmsDao smsDao;
  public final UrlDao urlDao;
  public final WifiDao wifiDao;
  public final GeoPointDao geoPointDao;
  public final CalendarEventDao calendarEventDao;

  @Override
  public final Object mapRow(Cursor cursor) {
    // A null BarcodeDao fails here, before the cursor is read.
    Objects.requireNonNull(database);
    Barcode barcode = BarcodeTable.ROW_MAPPER.mapRow(cursor);
    // Each value type keeps the id of its content row in its own column.
    switch (barcode.valueFormat.ordinal()) {
      // Cases follow the valueFormat ordinal, so reordering that enum changes which column is read.
      // Ordinals without a case leave every content field unset.
      case 0: {
        long contactId = cursor.getLong(cursor.getColumnIndex("contact"));
        BriteDatabase db = database.database;
        Long id = contactId;
        Objects.requireNonNull(contactDao);
        Locale locale = Locale.ENGLISH;
        // The id is passed as a bound argument, not formatted into the SQL, and only table and
        // column names go through format.
        Cursor contactCursor = db.query(String.format(locale, "SELECT * FROM %s WHERE %s=?", "contacts", "id"),
            id.toString());
        Contact2 contact = new CursorReader(contactCursor).readFirst(ContactTable.ROW_MAPPER);
        // A null from readFirst skips the email load, and barcode.contact is set to null.
        if (contact != null) {
          Collection<Long> emailIds = contactDao.findEmailIds(db, id);
          Objects.requireNonNull(contactDao.emailDao);
          ArrayList<Email2> emails;
          // A null or empty id collection gives an empty list without running a query.
          if (AppHelpers.isNullOrEmpty(emailIds)) {
            emails = new ArrayList<>();
          } else {
            // This builds one placeholder per id: three ids give "?,?,?", and a single id gives
            // "?" with no comma.
            int size = emailIds.size();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < size; i++) {
              builder.append('?');
              if (i < size - 1) {
                builder.append(',');
              }
            }
            String placeholders = builder.toString();
            Timber.d("args=%s number=%d", placeholders, size);
            Cursor emailCursor = db.query(
                String.format(locale, "SELECT * FROM %s WHERE %s IN (%s)", "emails", "id", placeholders),
                (String[]) FluentIterable.from(emailIds).transform(Object::toString).toList().toArray(new String[0]));
            emails = new ArrayList<>();
            try {
              if (emailCursor.moveToFirst()) {
                do {
                  // The query has no ORDER BY, so the emails come in whatever order SQLite
                  // returns, not necessarily the order of emailIds.
                  emails.add(EmailTable.ROW_MAPPER.mapRow(emailCursor));
                } while (emailCursor.moveToNext());
              }
            } finally {
              // Closing in finally releases the email cursor even if a row fails to map.
              emailCursor.close();
            }
          }
          // A contact that was found always gets a non-null list here, which may be empty.
          contact.emails = emails;
        }
        barcode.contact = contact;
        break;
      }
      case 1: {
        long emailId = cursor.getLong(cursor.getColumnIndex("email"));
        BriteDatabase db = database.database;
        Long id = emailId;
        Objects.requireNonNull(emailDao);
        Cursor emailCursor = db.query(String.format(Locale.ENGLISH, "SELECT * FROM %s WHERE %s=?", "emails", "id"),
            id.toString());
        barcode.email = new CursorReader(emailCursor).readFirst(EmailTable.ROW_MAPPER);
        break;
      }
      case 3: {
        long phoneId = cursor.getLong(cursor.getColumnIndex("phone"));
        BriteDatabase db = database.database;
        Long id = phoneId;
        Objects.requireNonNull(phoneDao);
        Cursor phoneCursor = db.query(String.format(Locale.ENGLISH, "SELECT * FROM %s WHERE %s=?", "phones", "id"),
            id.toString());
        barcode.phone = new CursorReader(phoneCursor).readFirst(PhoneTable.ROW_MAPPER);
        break;
      }
      case 5: {
        long smsId = cursor.getLong(cursor.getColumnIndex("sms"));
        BriteDatabase db = database.database;
        Long id = smsId;
        Objects.requireNonNull(smsDao);
        Cursor smsCursor = db.query(String.format(Locale.ENGLISH, "SELECT * FROM %s WHERE %s=?", "sms", "id"),
            id.toString());
        barcode.sms = new CursorReader(smsCursor).readFirst(SmsTableSchema.ROW_MAPPER);
        break;
      }
      case 7: {
        long urlId = cursor.getLong(cursor.getColumnIndex("url"));
        BriteDatabase db = database.database;
        Long id = urlId;
        Objects.requireNonNull(urlDao);
        Cursor urlCursor = db.query(String.format(Locale.ENGLISH, "SELECT * FROM %s WHERE %s=?", "urls", "id"),
            id.toString());
        barcode.urlBookmark = new CursorReader(urlCursor).readFirst(UrlTableSchema.ROW_MAPPER);
        break;
      }
      case 8: {
        long wifiId = cursor.getLong(cursor.getColumnIndex("wifi"));
        BriteDatabase db = database.database;
        Long id = wifiId;
        Objects.requireNonNull(wifiDao);
        Cursor wifiCursor = db.query(String.format(Locale.ENGLISH, "SELECT * FROM %s WHERE %s=?", "wifi", "id"),
            id.toString());
        barcode.wifi = new CursorReader(wifiCursor).readFirst(WifiTableSchema.ROW_MAPPER);
        break;
      }
      case 9: {
        long geoPointId = cursor.getLong(cursor.getColumnIndex("geoPoint"));
        BriteDatabase db = database.database;
        Long id = geoPointId;
        Objects.requireNonNull(geoPointDao);
        Cursor geoPointCursor = db.query(String.format(Locale.ENGLISH, "SELECT * FROM %s WHERE %s=?", "geoPoints", "id"),
            id.toString());
        barcode.geoPoint = new CursorReader(geoPointCursor).readFirst(GeoPointTable.ROW_MAPPER);
        break;
      }
      case 10: {
        long calendarEventId = cursor.getLong(cursor.getColumnIndex("calendarEvent"));
        BriteDatabase db = database.database;
        Long id = calendarEventId;
        Objects.requireNonNull(calendarEventDao);
        // This uses String.valueOf and the default-locale format, but with %s-only arguments it
        // yields the same SQL shape as the other cases.
        Cursor calendarEventCursor = db.query(String.format("SELECT * FROM %s WHERE %s=?", "calendarEvents", "id"),
            String.valueOf(id));
        barcode.calendarEvent = new CursorReader(calendarEventCursor).readFirst(CalendarEventTableSchema.ROW_MAPPER);
        break;
      }
      default:
        break;
    }
    return barcode;
  }

  public BarcodeRowMapper(BarcodeDao barcodeDao, ContactDao contactDao, EmailDao emailDao, PhoneDao phoneDao,
                          SmsDao smsDao, UrlDao urlDao, WifiDao wifiDao, GeoPointDao geoPointDao,
                          CalendarEventDao calendarEventDao) {
    this.database = barcodeDao;
    this.contactDao = contactDao;
    this.emailDao = emailDao;
    this.phoneDao = phoneDao;
    this.smsDao = smsDao;
    this.urlDao = urlDao;
    this.wifiDao = wifiDao;
    this.geoPointDao = geoPointDao;
    this.calendarEventDao = calendarEventDao;
  }
}
