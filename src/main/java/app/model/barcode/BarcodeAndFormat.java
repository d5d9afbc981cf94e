/*
 * Groups one Barcode with a list for each content kind. No field has an initializer, so every
 * field is null until assigned, and toString then prints "null" for it. In toString's output the
 * labels geo, sms and wifi differ from the field names geoPoints, smsList and wifis.
 */
package app.model.barcode;

import app.barcode.model.Barcode;
import app.barcode.content.CalendarEventContent;
import app.barcode.content.ContactContent;
import app.barcode.content.EmailContent;
import app.barcode.content.GeoBarcode;
import app.barcode.content.PhoneBarcode;
import app.barcode.content.SmsBarcode;
import app.barcode.content.UrlType;
import app.barcode.content.WifiType;

import java.util.List;

public class BarcodeAndFormat {

  public Barcode barcode;
  public List<CalendarEventContent> calendarEvents;
  public List<ContactContent> contacts;
  public List<EmailContent> emails;
  public List<GeoBarcode> geoPoints;
  public List<PhoneBarcode> phones;
  public List<SmsBarcode> smsList;
  public List<UrlType> urls;
  public List<WifiType> wifis;

  @Override
  public String toString() {
    return "BarcodeAndFormat{barcode=" + barcode
        + ", calendarEvents=" + calendarEvents
        + ", contacts=" + contacts
        + ", emails=" + emails
        + ", geo=" + geoPoints
        + ", phones=" + phones
        + ", sms=" + smsList
        + ", urls=" + urls
        + ", wifi=" + wifis + '}';
  }
}
