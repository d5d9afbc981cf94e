package app.barcode.model2;

import app.barcode.result.actions.BarcodeFormat;

import app.task.lookup.EnumLookup;
import app.task.lookup.ValueHolder;

/**
 * Legacy row of the barcodes table of barcode.db, with the sub-record its value format points to
 * (the others stay null). app.barcode.model.Barcode.fromLegacyBarcode converts it.
 */
public class Barcode {

    public long id;

    public BarcodeFormat format;

    public ValueFormat valueFormat;

    public String displayValue;

    public String notes;

    public String imagePath;

    public boolean favorite;

    public Contact2 contact;

    public Email2 email;

    public Phone phone;

    public Sms sms;

    public UrlBookmark urlBookmark;

    public Wifi wifi;

    public GeoPoint geoPoint;

    public CalendarEvent calendarEvent;

    /**
     * What the value of a legacy barcode holds. The stored value is the scanner's value type code
     * (CONTACT_INFO 1 ... DRIVER_LICENSE 12), so the ordinal is that code less one.
     */
    public enum ValueFormat implements ValueHolder<Integer> {
        CONTACT_INFO(1),
        EMAIL(2),
        ISBN(3),
        PHONE(4),
        PRODUCT(5),
        SMS(6),
        TEXT(7),
        URL(8),
        WIFI(9),
        GEO(10),
        CALENDAR_EVENT(11),
        DRIVER_LICENSE(12);

        private final int value;

        ValueFormat(int value) {
            this.value = value;
        }

        /**
         * Throws IllegalArgumentException for a code that no constant stores.
         */
        public static ValueFormat fromValue(int value) {
            return EnumLookup.findByValue(values(), value)
                    .orElseThrow(() -> new IllegalArgumentException("Unknown value format=" + value));
        }

        @Override
        public Integer getValue() {
            return value;
        }
    }
}
