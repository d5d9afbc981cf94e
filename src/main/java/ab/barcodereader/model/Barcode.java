/*
 * Holds the editable state of one barcode: id, name, note, text, timestamp and favorite flag, the
 * fixed symbology, the content type, and one holder per structured kind, each created with the
 * barcode and kept for its whole life. Parcelling serializes the whole object graph first and then
 * writes the transient phone number, and the Creator reads them back in that same order.
 */
package ab.barcodereader.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.barcode.content.BarcodeType2;
import app.barcode.content.PhoneNumber;
import app.barcode.result.actions.BarcodeFormat;

import java.io.Serializable;

/**
 * A barcode as the older generator and history screens edit it: its symbology, what its content
 * is, the plain text, and the structured content of each kind (only the one its content type
 * names is used). Travels between screens as a Parcelable.
 */
public class Barcode implements Parcelable, Serializable {

    private long id;
    private String name = "";
    private String note = "";
    private String text = "";
    private BarcodeFormat format;
    private BarcodeType2 contentType = BarcodeType2.TEXT;
    /**
     * Set when the barcode is constructed, so an unsaved barcode carries its creation time until
     * setTimestamp replaces it.
     */
    private long timestamp = System.currentTimeMillis();
    private boolean favorite;

    private final ContactInfo contactInfo = new ContactInfo();
    private final EmailInfo emailInfo = new EmailInfo();
    private final GeoInfo geoInfo = new GeoInfo();
    private final SmsInfo smsInfo = new SmsInfo();
    private final UrlContent url = new UrlContent();
    private final WifiContent wifi = new WifiContent();
    private final CalendarEventData calendarEvent = new CalendarEventData();
    /**
     * Transient, so Java serialization skips it; writeToParcel carries its number separately, and
     * getPhone rebuilds the holder after deserialization leaves it null.
     */
    private transient PhoneNumber phone = new PhoneNumber();

    public Barcode(BarcodeFormat format) {
        this.format = format;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The format has no setter; only the constructor sets it.
     */
    public BarcodeFormat getFormat() {
        return format;
    }

    public BarcodeType2 getContentType() {
        return contentType;
    }

    public void setContentType(BarcodeType2 contentType) {
        this.contentType = contentType;
    }

    /** The kind of content that was scanned; the history shows its icon. */
    public BarcodeType2 getScanType() {
        // Reads the same field as getContentType.
        return contentType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    public EmailInfo getEmailInfo() {
        return emailInfo;
    }

    public GeoInfo getGeoInfo() {
        return geoInfo;
    }

    public SmsInfo getSmsInfo() {
        return smsInfo;
    }

    public UrlContent getUrl() {
        return url;
    }

    public WifiContent getWifi() {
        return wifi;
    }

    public CalendarEventData getCalendarEvent() {
        return calendarEvent;
    }

    public PhoneNumber getPhone() {
        // A deserialized Barcode is built without running its field initializers, so this field
        // starts out null there, and this lazy creation covers that.
        if (phone == null) {
            phone = new PhoneNumber();
        }
        return phone;
    }

    @Override
    public int describeContents() {
        // Nothing written here is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ContactInfo, EmailInfo, GeoInfo, SmsInfo, UrlContent, WifiContent and CalendarEventData
        // all implement Serializable; any non-transient field added to Barcode must too, or this
        // write fails.
        dest.writeSerializable(this);
        // Null is written when phone is null, so the reader always finds a string slot after the
        // object.
        dest.writeString(phone != null ? phone.number : null);
    }

    public static final Creator<Barcode> CREATOR = new Creator<Barcode>() {
        @Override
        public Barcode createFromParcel(Parcel source) {
            Barcode barcode = (Barcode) source.readSerializable();
            // Reads in the order written, object first and then the number, which is set on the
            // PhoneNumber that getPhone creates.
            barcode.getPhone().setNumber(source.readString());
            return barcode;
        }

        @Override
        public Barcode[] newArray(int size) {
            return new Barcode[size];
        }
    };
}
