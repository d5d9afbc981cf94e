package com.google.mlkit.vision.barcode;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for ML Kit's Barcode, which the registry doesn't serve: one barcode found in an image,
 * with its format, its raw and display values and, by value type, the parsed content. The
 * ZXing-backed scanner stand-in fills it.
 */
public class Barcode {

    /**
     * ML Kit also defines FORMAT_ALL_FORMATS as 0 to ask a scanner for every format, but this stub
     * has no such constant.
     */
    public static final int FORMAT_UNKNOWN = -1;
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_CODE_39 = 2;
    public static final int FORMAT_CODE_93 = 4;
    public static final int FORMAT_CODABAR = 8;
    public static final int FORMAT_DATA_MATRIX = 16;
    public static final int FORMAT_EAN_13 = 32;
    public static final int FORMAT_EAN_8 = 64;
    public static final int FORMAT_ITF = 128;
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_UPC_A = 512;
    public static final int FORMAT_UPC_E = 1024;
    public static final int FORMAT_PDF417 = 2048;
    public static final int FORMAT_AZTEC = 4096;

    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_CONTACT_INFO = 1;
    public static final int TYPE_EMAIL = 2;
    public static final int TYPE_ISBN = 3;
    public static final int TYPE_PHONE = 4;
    public static final int TYPE_PRODUCT = 5;
    public static final int TYPE_SMS = 6;
    public static final int TYPE_TEXT = 7;
    public static final int TYPE_URL = 8;
    public static final int TYPE_WIFI = 9;
    public static final int TYPE_GEO = 10;
    /**
     * ML Kit has one more value type, TYPE_DRIVER_LICENSE (12), with its own getDriverLicense
     * getter, but this stub defines neither, so no barcode built from it can carry that type.
     */
    public static final int TYPE_CALENDAR_EVENT = 11;

    /**
     * ML Kit's Barcode also gives the code's bounding box, corner points and raw bytes, but this
     * stub keeps only the format, the value type, the two string values and the parsed content.
     */
    private final int format;
    private final int valueType;
    private final String rawValue;
    private final String displayValue;
    // The content that matches valueType; null for the value types without content.
    private final Object content;

    Barcode(int format, int valueType, String rawValue, String displayValue, Object content) {
        this.format = format;
        this.valueType = valueType;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.content = content;
    }

    public int getFormat() {
        return format;
    }

    public int getValueType() {
        return valueType;
    }

    public String getRawValue() {
        return rawValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public ContactInfo getContactInfo() {
        return valueType == TYPE_CONTACT_INFO ? (ContactInfo) content : null;
    }

    public Email getEmail() {
        return valueType == TYPE_EMAIL ? (Email) content : null;
    }

    public Phone getPhone() {
        return valueType == TYPE_PHONE ? (Phone) content : null;
    }

    public Sms getSms() {
        return valueType == TYPE_SMS ? (Sms) content : null;
    }

    public UrlBookmark getUrl() {
        return valueType == TYPE_URL ? (UrlBookmark) content : null;
    }

    public WiFi getWifi() {
        return valueType == TYPE_WIFI ? (WiFi) content : null;
    }

    public GeoPoint getGeoPoint() {
        return valueType == TYPE_GEO ? (GeoPoint) content : null;
    }

    public CalendarEvent getCalendarEvent() {
        return valueType == TYPE_CALENDAR_EVENT ? (CalendarEvent) content : null;
    }

    public static class Address {
        public static final int TYPE_UNKNOWN = 0;
        public static final int TYPE_WORK = 1;
        public static final int TYPE_HOME = 2;

        private final int type;
        private final String[] addressLines;

        Address(int type, String[] addressLines) {
            this.type = type;
            this.addressLines = addressLines;
        }

        public int getType() {
            return type;
        }

        public String[] getAddressLines() {
            return addressLines;
        }
    }

    /**
     * Months run 1 to 12. The time is in UTC.
     */
    public static class CalendarDateTime {
        /**
         * ML Kit's CalendarDateTime also returns the raw date-time text through getRawValue, but
         * this stub keeps only the six number fields.
         */
        private final int year;
        private final int month;
        private final int day;
        private final int hours;
        private final int minutes;
        private final int seconds;

        CalendarDateTime(int year, int month, int day, int hours, int minutes, int seconds) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.hours = hours;
            this.minutes = minutes;
            this.seconds = seconds;
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public int getDay() {
            return day;
        }

        public int getHours() {
            return hours;
        }

        public int getMinutes() {
            return minutes;
        }

        public int getSeconds() {
            return seconds;
        }

        /**
         * ZXing hands over an instant, which is kept in UTC.
         */
        public boolean isUtc() {
            // This stub always returns true, while ML Kit returns false for a time not given in
            // UTC, so any caller's branch for local times never runs here.
            return true;
        }
    }

    public static class CalendarEvent {
        private final String summary;
        private final String description;
        private final String location;
        private final String organizer;
        private final String status;
        private final CalendarDateTime start;
        private final CalendarDateTime end;

        CalendarEvent(String summary, String description, String location, String organizer,
                      String status, CalendarDateTime start, CalendarDateTime end) {
            this.summary = summary;
            this.description = description;
            this.location = location;
            this.organizer = organizer;
            this.status = status;
            this.start = start;
            this.end = end;
        }

        public String getSummary() {
            return summary;
        }

        public String getDescription() {
            return description;
        }

        public String getLocation() {
            return location;
        }

        public String getOrganizer() {
            return organizer;
        }

        public String getStatus() {
            return status;
        }

        public CalendarDateTime getStart() {
            return start;
        }

        public CalendarDateTime getEnd() {
            return end;
        }
    }

    public static class ContactInfo {
        private final PersonName name;
        private final String organization;
        private final String title;
        private final List<Phone> phones;
        private final List<Email> emails;
        private final List<String> urls;
        private final List<Address> addresses;

        ContactInfo(PersonName name, String organization, String title, List<Phone> phones,
                    List<Email> emails, List<String> urls, List<Address> addresses) {
            this.name = name;
            this.organization = organization;
            this.title = title;
            this.phones = Collections.unmodifiableList(phones);
            this.emails = Collections.unmodifiableList(emails);
            this.urls = Collections.unmodifiableList(urls);
            this.addresses = Collections.unmodifiableList(addresses);
        }

        public PersonName getName() {
            return name;
        }

        public String getOrganization() {
            return organization;
        }

        public String getTitle() {
            return title;
        }

        public List<Phone> getPhones() {
            return phones;
        }

        public List<Email> getEmails() {
            return emails;
        }

        public List<String> getUrls() {
            return urls;
        }

        public List<Address> getAddresses() {
            return addresses;
        }
    }

    public static class Email {
        public static final int TYPE_UNKNOWN = 0;
        public static final int TYPE_WORK = 1;
        public static final int TYPE_HOME = 2;

        private final int type;
        private final String address;
        private final String subject;
        private final String body;

        Email(int type, String address, String subject, String body) {
            this.type = type;
            this.address = address;
            this.subject = subject;
            this.body = body;
        }

        public int getType() {
            return type;
        }

        public String getAddress() {
            return address;
        }

        public String getSubject() {
            return subject;
        }

        public String getBody() {
            return body;
        }
    }

    public static class GeoPoint {
        private final double lat;
        private final double lng;

        GeoPoint(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }

    public static class PersonName {
        private final String formattedName;
        private final String prefix;
        private final String first;
        private final String middle;
        private final String last;
        private final String suffix;

        PersonName(String formattedName, String prefix, String first, String middle, String last,
                   String suffix) {
            this.formattedName = formattedName;
            this.prefix = prefix;
            this.first = first;
            this.middle = middle;
            this.last = last;
            this.suffix = suffix;
        }

        public String getFormattedName() {
            return formattedName;
        }

        public String getPrefix() {
            return prefix;
        }

        public String getFirst() {
            return first;
        }

        public String getMiddle() {
            return middle;
        }

        public String getLast() {
            return last;
        }

        public String getSuffix() {
            return suffix;
        }
    }

    public static class Phone {
        public static final int TYPE_UNKNOWN = 0;
        public static final int TYPE_WORK = 1;
        public static final int TYPE_HOME = 2;
        public static final int TYPE_FAX = 3;
        public static final int TYPE_MOBILE = 4;

        private final String number;
        private final int type;

        Phone(String number, int type) {
            this.number = number;
            this.type = type;
        }

        public String getNumber() {
            return number;
        }

        public int getType() {
            return type;
        }
    }

    public static class Sms {
        private final String message;
        private final String phoneNumber;

        Sms(String message, String phoneNumber) {
            this.message = message;
            this.phoneNumber = phoneNumber;
        }

        public String getMessage() {
            return message;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }

    public static class UrlBookmark {
        private final String title;
        private final String url;

        UrlBookmark(String title, String url) {
            this.title = title;
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class WiFi {
        public static final int TYPE_OPEN = 1;
        public static final int TYPE_WPA = 2;
        public static final int TYPE_WEP = 3;

        private final String ssid;
        private final String password;
        private final int encryptionType;

        WiFi(String ssid, String password, int encryptionType) {
            this.ssid = ssid;
            this.password = password;
            this.encryptionType = encryptionType;
        }

        public String getSsid() {
            return ssid;
        }

        public String getPassword() {
            return password;
        }

        public int getEncryptionType() {
            return encryptionType;
        }
    }
}
