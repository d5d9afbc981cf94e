/*
 * Turns one barcodes row into a Barcode and attaches its content from maps that were already
 * loaded, so no query runs per row. BarcodeTable.ROW_MAPPER reads the base fields. The valueFormat
 * ordinal then picks a content column, and the id read from it is looked up in the matching map;
 * contacts and emails come from the maps on the BarcodeLoadTask. BarcodeListLoader creates one
 * instance per query and passes the same cursor to both the constructor and mapRow.
 */
package app.db.barcode;

import android.database.Cursor;

import app.barcode.model2.Barcode;
import app.barcode.model2.CalendarEvent;
import app.barcode.model2.GeoPoint;
import app.barcode.model2.Phone;
import app.barcode.model2.Sms;
import app.barcode.model2.UrlBookmark;
import app.barcode.model2.Wifi;

import java.util.Map;

public final class BarcodeCachedRowMapper implements CursorReader.CursorMapper {
  /**
   * Content ids come from this field, while the mapRow argument only feeds
   * BarcodeTable.ROW_MAPPER, so both must point at the same row.
   */
  public final Cursor cursor;
  public final BarcodeDao.BarcodeLoadTask relations;
  public final Map phonesById;
  public final Map smsById;
  public final Map urlsById;
  public final Map wifisById;
  public final Map geoPointsById;
  public final Map calendarEventsById;

  @Override
  public final Object mapRow(Cursor cursor) {
    Barcode barcode = BarcodeTable.ROW_MAPPER.mapRow(cursor);
    // Content ids are read from the cursor this mapper was created with.
    switch (barcode.valueFormat.ordinal()) {
      case 0:
        long contactId = this.cursor.getLong(this.cursor.getColumnIndex("contact"));
        // If the id is absent from the map, get returns null and the content field stays null.
        barcode.contact = relations.contactsById.get(contactId);
        break;
      case 1:
        long emailId = this.cursor.getLong(this.cursor.getColumnIndex("email"));
        barcode.email = relations.emailsById.get(emailId);
        break;
      case 3:
        barcode.phone = (Phone) phonesById.get(this.cursor.getLong(this.cursor.getColumnIndex("phone")));
        break;
      case 5:
        barcode.sms = (Sms) smsById.get(this.cursor.getLong(this.cursor.getColumnIndex("sms")));
        break;
      case 7:
        barcode.urlBookmark = (UrlBookmark) urlsById.get(this.cursor.getLong(this.cursor.getColumnIndex("url")));
        break;
      case 8:
        barcode.wifi = (Wifi) wifisById.get(this.cursor.getLong(this.cursor.getColumnIndex("wifi")));
        break;
      case 9:
        barcode.geoPoint = (GeoPoint) geoPointsById.get(this.cursor.getLong(this.cursor.getColumnIndex("geoPoint")));
        break;
      case 10:
        barcode.calendarEvent =
            (CalendarEvent) calendarEventsById.get(this.cursor.getLong(this.cursor.getColumnIndex("calendarEvent")));
        break;
      // Ordinals 2, 4, 6 and any above 10 attach no content.
      default:
        break;
    }
    return barcode;
  }

  public BarcodeCachedRowMapper(Cursor cursor,
                                BarcodeDao.BarcodeLoadTask barcodeLoadTask, Map phonesById, Map smsById,
                                Map urlsById, Map wifisById, Map geoPointsById, Map calendarEventsById) {
    this.cursor = cursor;
    this.relations = barcodeLoadTask;
    this.phonesById = phonesById;
    this.smsById = smsById;
    this.urlsById = urlsById;
    this.wifisById = wifisById;
    this.geoPointsById = geoPointsById;
    this.calendarEventsById = calendarEventsById;
  }
}
