/*
 * Holds one stored barcode record and builds it from two inputs: a legacy barcode and an ML Kit
 * scan result. Both factories first pick a BarcodeValue subclass from an integer format code. For
 * the one structured code, they also fill a BarcodeType content object from the source's typed
 * fields. The legacy path stores its value through setFormat, which copies the value's content
 * into formatValue, while the scan path hands the chosen value to ParsedResultMapper. Identity in
 * equals and hashCode rests only on databaseId, and getLastUpdated substitutes the current time
 * when none is stored.
 */
package app.barcode.model;

import app.barcode.content.AddressMapper;
import app.barcode.content.AddressType;
import app.barcode.content.BarcodeType;
import app.barcode.content.CalendarEventContent;
import app.barcode.content.ContactContent;
import app.barcode.content.ContactPredicate;
import app.barcode.content.EmailContent;
import app.barcode.content.EmailRecord;
import app.barcode.content.GeoBarcode;
import app.barcode.content.ParsedRecordToEntry;
import app.barcode.content.PersonName;
import app.barcode.content.PersonNameConsumer;
import app.barcode.content.PhoneBarcode;
import app.barcode.content.PhoneMapper;
import app.barcode.content.PhoneNumber;
import app.barcode.content.PhoneType;
import app.barcode.content.PostalAddress;
import app.barcode.content.SmsBarcode;
import app.barcode.content.TextBarcode;
import app.barcode.content.UrlBookmark;
import app.barcode.content.UrlType;
import app.barcode.content.ValidContentPredicate;
import app.barcode.content.FirebaseContactMapper;
import app.barcode.content.WifiType;
import app.barcode.format2.BarcodeFormat;
import app.barcode.format2.BarcodeValue;
import app.barcode.format2.CalendarValue;
import app.barcode.format2.EmailValue;
import app.barcode.format2.ExtendedValue;
import app.barcode.format2.GeoValue;
import app.barcode.format2.IsbnValue;
import app.barcode.format2.PhoneValue;
import app.barcode.format2.ProductValue;
import app.barcode.format2.SmsValue;
import app.barcode.format2.StructuredValue;
import app.barcode.format2.TextValue;
import app.barcode.format2.UriValue;
import app.barcode.format2.UrlValue;
import app.barcode.format2.WifiValue;
import app.time.ZonedDateTimeFunction;

import android.net.Uri;

import com.google.common.base.Predicates;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;

import org.apache.commons.lang3.StringUtils;

import java.time.ZonedDateTime;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Barcode {
    /**
     * Equals the default value of the databaseId field, so a Barcode that was never given an id
     * holds this value.
     */
    public static final int DEFAULT_ID = 0;

    /**
     * The only field read by equals and hashCode, so two records with the same id are treated
     * alike whatever their content.
     */
    public long databaseId;

    public String notes;

    public String rawValue;

    public String displayValue;

    /**
     * Kept in step with formatValue: setFormat copies the format's content into formatValue, and
     * setFormatValue pushes new content back into the format.
     */
    public BarcodeFormat format;

    public boolean isFavorite;

    public String imagePath;

    /**
     * May be null; read it through getLastUpdated, which substitutes the current time.
     */
    public ZonedDateTime lastUpdated;

    public ZonedDateTime createTime;

    /**
     * Set by fromLegacyBarcode only from whether imagePath is null.
     */
    public SourceType sourceType;

    public BarcodeType formatValue;

    /**
     * Converts a legacy barcode by switching on its format ordinal. Ordinals 0 to 7 and 9 to 12
     * each wrap the legacy display value in a TextBarcode inside one BarcodeValue subclass.
     * Ordinal 8 builds structured content from the legacy valueFormat and its typed sub-objects.
     * Any other ordinal throws IllegalArgumentException. Creation and update times are both set to
     * now, and the source type is derived from imagePath.
     */
    public static Barcode fromLegacyBarcode(app.barcode.model2.Barcode legacyBarcode) {
        Barcode barcode = new Barcode();
        barcode.notes = legacyBarcode.notes;
        barcode.rawValue = legacyBarcode.displayValue;
        barcode.displayValue = legacyBarcode.displayValue;
        final BarcodeValue formatValue;
        // The branch is chosen by enum position, not by name, so reordering the legacy format
        // constants would map stored barcodes to different value classes.
        switch (legacyBarcode.format.ordinal()) {
            case 0:
                formatValue = (new TextValue(new TextBarcode(legacyBarcode.displayValue)));
                break;
            case 1:
                formatValue = (new UriValue(new TextBarcode(legacyBarcode.displayValue)));
                break;
            case 2:
                formatValue = (new EmailValue(new TextBarcode(legacyBarcode.displayValue)));
                break;
            case 3:
                formatValue = (new WifiValue(new TextBarcode(legacyBarcode.displayValue)));
                break;
            case 4:
                formatValue = (new PhoneValue(new TextBarcode(legacyBarcode.displayValue)));
                break;
            case 5:
                formatValue = (new SmsValue(new TextBarcode(legacyBarcode.displayValue)));
                break;
            case 6:
                formatValue = (new GeoValue(new TextBarcode(legacyBarcode.displayValue)));
                break;
            case 7:
                formatValue = (new CalendarValue(new TextBarcode(legacyBarcode.displayValue)));
                break;
            case 8:
                // Stays null when the matching legacy sub-object is null, and the StructuredValue
                // below then wraps null.
                BarcodeType barcodeType = null;
                // valueFormat ordinals 2 and 4, and any above 10, reach the default branch and
                // throw UnsupportedOperationException, which aborts the whole conversion.
                switch (legacyBarcode.valueFormat.ordinal()) {
                    case 0: {
                        if (legacyBarcode.contact != null) {
                            ContactContent contactContent = new ContactContent();
                            contactContent.setTitle(legacyBarcode.contact.title);
                            contactContent.setOrganization(legacyBarcode.contact.organization);
                            PersonName personName = new PersonName();
                            // no name is taken over from the legacy contact
                            Optional.ofNullable(null).ifPresent(new PersonNameConsumer(personName));
                            contactContent.setPersonName(personName);
                            contactContent.setUrls(legacyBarcode.contact.urls);
                            // Null phone entries are dropped first, each remaining one is
                            // converted by ParsedRecordToEntry, and converted entries rejected by
                            // ValidContentPredicate are removed; FluentIterable.toList returns an
                            // immutable list.
                            contactContent.setPhones(
                                    FluentIterable.from(legacyBarcode.contact.phones)
                                            .filter(Predicates.notNull())
                                            .transform(ParsedRecordToEntry.INSTANCE)
                                            .filter(ValidContentPredicate.INSTANCE)
                                            .toList());
                            // The legacy emails are first copied into a new list, then nulls are
                            // dropped, each is converted with EmailRecord.fromEntry, and results
                            // rejected by ContactPredicate are removed.
                            contactContent.setEmails(
                                    FluentIterable.from(Lists.newArrayList(legacyBarcode.contact.emails))
                                            .filter(Predicates.notNull())
                                            .transform(EmailRecord::fromEntry)
                                            .filter(ContactPredicate.INSTANCE)
                                            .toList());
                            // A HOME address and a WORK address are always both added, in that
                            // order, even when their legacy line lists are empty.
                            List<PostalAddress> parsedAddresses = new ArrayList<>();
                            PostalAddress homeAddress = new PostalAddress();
                            homeAddress.setLocation(AddressType.HOME);
                            homeAddress.addressLines.addAll(legacyBarcode.contact.homeAddress);
                            parsedAddresses.add(homeAddress);
                            PostalAddress workAddress = new PostalAddress();
                            workAddress.setLocation(AddressType.WORK);
                            workAddress.addressLines.addAll(legacyBarcode.contact.workAddress);
                            parsedAddresses.add(workAddress);
                            contactContent.setAddresses(parsedAddresses);
                            barcodeType = (contactContent);
                        }
                        break;
                    }
                    case 1: {
                        if (legacyBarcode.email != null) {
                            EmailRecord emailRecord =
                                    EmailRecord.fromEntry(legacyBarcode.email);
                            barcodeType = (new EmailContent(emailRecord));
                        }
                        break;
                    }
                    case 3: {
                        if (legacyBarcode.phone != null) {
                            PhoneNumber phoneNumber = new PhoneNumber();
                            phoneNumber.setNumber(legacyBarcode.phone.number);
                            phoneNumber.setPhoneType(PhoneType.create(legacyBarcode.phone.type));
                            barcodeType = new PhoneBarcode(phoneNumber);
                        }
                        break;
                    }
                    case 5: {
                        if (legacyBarcode.sms != null) {
                            SmsBarcode sms = new SmsBarcode();
                            sms.setBody(legacyBarcode.sms.message);
                            sms.setPhoneNumber(legacyBarcode.sms.phoneNumber);
                            barcodeType = sms;
                        }
                        break;
                    }
                    case 6: {
                        // Text content needs no legacy sub-object; it is built straight from the
                        // display value, so this case never leaves barcodeType null.
                        barcodeType = (new TextBarcode(legacyBarcode.displayValue));
                        break;
                    }
                    case 7: {
                        if (legacyBarcode.urlBookmark != null) {
                            UrlBookmark urlBookmark = new UrlBookmark();
                            urlBookmark.setTitle(legacyBarcode.urlBookmark.title);
                            urlBookmark.setUrl(legacyBarcode.urlBookmark.url);
                            barcodeType = new UrlType(urlBookmark);
                        }
                        break;
                    }
                    case 8: {
                        if (legacyBarcode.wifi != null) {
                            WifiType wifiBarcode = new WifiType();
                            wifiBarcode.setSsid(legacyBarcode.wifi.ssid);
                            wifiBarcode.setPassword(legacyBarcode.wifi.password);
                            wifiBarcode.setEncryptionType(legacyBarcode.wifi.encryptionType);
                            barcodeType = wifiBarcode;
                        }
                        break;
                    }
                    case 9: {
                        if (legacyBarcode.geoPoint != null) {
                            GeoBarcode geoBarcode = new GeoBarcode();
                            geoBarcode.setLatitude(legacyBarcode.geoPoint.latitude);
                            geoBarcode.setLongitude(legacyBarcode.geoPoint.longitude);
                            barcodeType = geoBarcode;
                        }
                        break;
                    }
                    case 10: {
                        if (legacyBarcode.calendarEvent != null) {
                            CalendarEventContent calendarEventContent = new CalendarEventContent();
                            calendarEventContent.setSummary(legacyBarcode.calendarEvent.summary);
                            calendarEventContent.setStartTime(legacyBarcode.calendarEvent.start);
                            calendarEventContent.setEndTime(legacyBarcode.calendarEvent.end);
                            calendarEventContent.setStatus(legacyBarcode.calendarEvent.status);
                            calendarEventContent.setLocation(legacyBarcode.calendarEvent.location);
                            calendarEventContent.setOrganizer(legacyBarcode.calendarEvent.organizer);
                            calendarEventContent.setDescription(legacyBarcode.calendarEvent.description);
                            barcodeType = calendarEventContent;
                        }
                        break;
                    }
                    default: {
                        throw new UnsupportedOperationException("Unsupported valueFormat=" + legacyBarcode.valueFormat);
                    }
                }
                // Every structured case ends up wrapped here, including a case that left
                // barcodeType null.
                formatValue = new StructuredValue(barcodeType);
                break;
            case 9:
                formatValue = (new ProductValue(new TextBarcode(legacyBarcode.displayValue)));
                break;
            case 10:
                formatValue = (new IsbnValue(new TextBarcode(legacyBarcode.displayValue)));
                break;
            case 11:
                formatValue = (new UrlValue(new TextBarcode(legacyBarcode.displayValue)));
                break;
            case 12:
                formatValue = (new ExtendedValue(new TextBarcode(legacyBarcode.displayValue)));
                break;
            default:
                // Reached for any legacy format ordinal above 12.
                throw new IllegalArgumentException("Illegal old legacyBarcode=%s" + legacyBarcode);
        }
        // Stores the format and takes its content as the formatValue.
        barcode.setFormat(formatValue);
        barcode.isFavorite = legacyBarcode.favorite;
        barcode.imagePath = legacyBarcode.imagePath;
        // A stored image path marks the barcode as generated, and no path marks it as a camera
        // scan; IMAGE is never assigned here.
        barcode.sourceType =
                barcode.imagePath != null
                        ? SourceType.GENERATE
                        : SourceType.CAMERA;
        // These are two separate now() calls, so createTime and lastUpdated can differ by the time
        // that passes between them.
        barcode.createTime = ZonedDateTime.now();
        barcode.lastUpdated = ZonedDateTime.now();
        return barcode;
    }

    /**
     * A null format is ignored and the previous one is kept. The new format's content becomes the
     * formatValue, so setFormatValue after it replaces the content of both.
     */
    public void setFormat(BarcodeFormat format) {
        Optional.ofNullable(format)
                .ifPresent(
                        presentFormat -> {
                            this.format = format;
                            formatValue = format.getValue();
                        });
    }

    /**
     * Updates formatValue and, when a format is already set, writes the same content into that
     * format. With no format yet, only this field changes. A later setFormat overwrites it with
     * the new format's content.
     */
    public void setFormatValue(BarcodeType formatValue) {
        this.formatValue = formatValue;
        Optional.ofNullable(format).ifPresent(presentFormat -> presentFormat.setValue(formatValue));
    }

    /**
     * Maps an ML Kit scan result to an optional Barcode. The raw format code picks a BarcodeValue
     * holding an empty TextBarcode, except for code 256, whose content is built from the result's
     * value type. ParsedResultMapper then builds the Barcode from the chosen value and the scan
     * result. An unrecognised code yields an empty Optional.
     */
    public static Optional<Barcode> fromScanResult(com.google.mlkit.vision.barcode.Barcode barcodeResult) {
        BarcodeType barcodeType = null;
        final BarcodeValue formatValue;
        // 0 and anything above 4096 count as an unknown format (-1)
        int rawFormat = barcodeResult.getFormat();
        int format = -1;
        // A negative code passes both checks unchanged and still falls to the default branch, so
        // it too yields an empty Optional.
        if (rawFormat <= 4096) {
            if (rawFormat != 0) {
                format = rawFormat;
            }
        }
        // Only single-bit codes from 1 to 4096 have a case; a combined code such as 3 hits the
        // default and produces no barcode.
        switch (format) {
            case 1:
                formatValue = new TextValue(new TextBarcode());
                break;
            case 2:
                formatValue = new UriValue(new TextBarcode());
                break;
            case 4:
                formatValue = new EmailValue(new TextBarcode());
                break;
            case 8:
                formatValue = new WifiValue(new TextBarcode());
                break;
            case 16:
                formatValue = new PhoneValue(new TextBarcode());
                break;
            case 32:
                formatValue = new SmsValue(new TextBarcode());
                break;
            case 64:
                formatValue = new GeoValue(new TextBarcode());
                break;
            case 128:
                formatValue = new CalendarValue(new TextBarcode());
                break;
            case 256:
                // Value types without a case here, such as 3 or 5, leave barcodeType null, so the
                // StructuredValue below wraps null.
                switch (barcodeResult.getValueType()) {
                    case 1:
                        com.google.mlkit.vision.barcode.Barcode.ContactInfo contactInfo = barcodeResult.getContactInfo();
                        ContactContent contact = new ContactContent();
                        barcodeType = contact;
                        // A missing contact section still yields an empty ContactContent rather
                        // than null, and likewise a missing name gives an empty PersonName.
                        if (contactInfo != null) {
                            contact.setTitle(contactInfo.getTitle());
                            contact.setOrganization(contactInfo.getOrganization());
                            com.google.mlkit.vision.barcode.Barcode.PersonName name = contactInfo.getName();
                            PersonName personName = new PersonName();
                            if (name != null) {
                                personName.setFirstName(name.getFirst());
                                personName.setLastName(name.getLast());
                                personName.setMiddleName(name.getMiddle());
                                personName.setPrefix(name.getPrefix());
                                personName.setSuffix(name.getSuffix());
                                personName.setFullName(name.getFormattedName());
                            }
                            contact.setPersonName(personName);
                            contact.getUrls().addAll(contactInfo.getUrls());
                            // Lists.transform returns a lazy view; addAll copies it, applying the
                            // mapper to each element at that moment.
                            contact.getAddresses().addAll(Lists.transform(contactInfo.getAddresses(), AddressMapper.INSTANCE));
                            contact.getPhones().addAll(Lists.transform(contactInfo.getPhones(), PhoneMapper.INSTANCE));
                            contact.getEmails().addAll(Lists.transform(contactInfo.getEmails(), EmailRecord::fromFirebase));
                        }
                        break;
                    case 2:
                        EmailRecord emailRecord = EmailRecord.fromFirebase(barcodeResult.getEmail());
                        barcodeType = (new EmailContent(emailRecord));
                        break;
                    case 4:
                        com.google.mlkit.vision.barcode.Barcode.Phone phoneInfo = barcodeResult.getPhone();
                        PhoneNumber phoneNumber = new PhoneNumber();
                        if (phoneInfo != null) {
                            phoneNumber.setNumber(phoneInfo.getNumber());
                            phoneNumber.setPhoneType(
                                    PhoneType.fromFirebasePhoneType(phoneInfo.getType()));
                        }
                        // Whether or not phone details are present, a PhoneBarcode is produced;
                        // without details its PhoneNumber stays unset.
                        barcodeType = new PhoneBarcode(phoneNumber);
                        break;
                    case 6:
                        com.google.mlkit.vision.barcode.Barcode.Sms smsInfo = barcodeResult.getSms();
                        SmsBarcode smsBarcode = new SmsBarcode();
                        if (smsInfo != null) {
                            smsBarcode.setBody(smsInfo.getMessage());
                            smsBarcode.setPhoneNumber(smsInfo.getPhoneNumber());
                        }
                        barcodeType = smsBarcode;
                        break;
                    case 7:
                        barcodeType = new TextBarcode();
                        break;
                    case 8:
                        com.google.mlkit.vision.barcode.Barcode.UrlBookmark urlInfo = barcodeResult.getUrl();
                        UrlBookmark urlBookmark = new UrlBookmark();
                        if (urlInfo != null) {
                            urlBookmark.setTitle(urlInfo.getTitle());
                            urlBookmark.setUrl(urlInfo.getUrl());
                        }
                        barcodeType = new UrlType(urlBookmark);
                        break;
                    case 9:
                        com.google.mlkit.vision.barcode.Barcode.WiFi wifiInfo = barcodeResult.getWifi();
                        // Optional.map turns a null mapper result into an empty Optional, so both
                        // a missing WiFi section and a null mapping fall back to a fresh WifiType.
                        barcodeType = Optional.ofNullable(wifiInfo)
                                .map(new FirebaseContactMapper(wifiInfo))
                                .orElseGet(WifiType::new);
                        break;
                    case 10:
                        com.google.mlkit.vision.barcode.Barcode.GeoPoint geoInfo = barcodeResult.getGeoPoint();
                        GeoBarcode geoBarcode = new GeoBarcode();
                        if (geoInfo != null) {
                            geoBarcode.setLatitude(geoInfo.getLat());
                            geoBarcode.setLongitude(geoInfo.getLng());
                        }
                        barcodeType = geoBarcode;
                        break;
                    case 11:
                        com.google.mlkit.vision.barcode.Barcode.CalendarEvent calendarInfo = barcodeResult.getCalendarEvent();
                        CalendarEventContent calendarEventContent = new CalendarEventContent();
                        if (calendarInfo != null) {
                            // Text fields go through StringUtils.defaultString, so a missing value
                            // becomes an empty string, while an absent start or end time stays
                            // null.
                            calendarEventContent.setSummary(
                                    StringUtils.defaultString(calendarInfo.getSummary()));
                            calendarEventContent.setStartTime(
                                    Optional.ofNullable(calendarInfo.getStart())
                                            .map(new ZonedDateTimeFunction(calendarInfo.getStart()))
                                            .orElse(null));
                            calendarEventContent.setEndTime(
                                    Optional.ofNullable(calendarInfo.getEnd())
                                            .map(new ZonedDateTimeFunction(calendarInfo.getEnd()))
                                            .orElse(null));
                            calendarEventContent.setStatus(
                                    StringUtils.defaultString(calendarInfo.getStatus()));
                            calendarEventContent.setLocation(
                                    StringUtils.defaultString(calendarInfo.getLocation()));
                            calendarEventContent.setOrganizer(
                                    StringUtils.defaultString(calendarInfo.getOrganizer()));
                            calendarEventContent.setDescription(
                                    StringUtils.defaultString(calendarInfo.getDescription()));
                        }
                        barcodeType = (calendarEventContent);
                        break;
                    default:
                        break;
                }
                // As in the legacy path, all value types under code 256 share this single wrapper.
                formatValue = new StructuredValue(barcodeType);
                break;
            case 512:
                formatValue = new ProductValue(new TextBarcode());
                break;
            case 1024:
                formatValue = new IsbnValue(new TextBarcode());
                break;
            case 2048:
                formatValue = new UrlValue(new TextBarcode());
                break;
            case 4096:
                formatValue = new ExtendedValue(new TextBarcode());
                break;
            default:
                formatValue = null;
                break;
        }

        // For example, code 64 gives a GeoValue that the mapper turns into a present Barcode,
        // while code 0 leaves formatValue null and returns Optional.empty().
        return Optional.ofNullable(formatValue)
                .map(new ParsedResultMapper(barcodeResult));
    }

    /**
     * Returns null when no image path is stored; otherwise the path string is parsed as a Uri
     * without checking that anything exists there.
     */
    public Uri getImageUri() {
        return Optional.ofNullable(imagePath)
                .map(Uri::parse)
                .orElse(null);
    }

    /**
     * The fallback time is not stored, so each call on a record without lastUpdated returns a
     * fresh instant.
     */
    public ZonedDateTime getLastUpdated() {
        return Optional.ofNullable(lastUpdated).orElseGet(ZonedDateTime::now);
    }

    @Override
    public String toString() {
        // Each field is handed to the helper under a fixed label; lastUpdated is read through
        // getLastUpdated, so a missing value prints as the current time.
        final e.g.b.a.e_2 toStringHelper = e.g.a.d.b.b_2.c1(this);
        toStringHelper.d = true;
        toStringHelper.c("id", databaseId);
        toStringHelper.e("notes", notes);
        toStringHelper.e("rawValue", rawValue);
        toStringHelper.e("displayValue", displayValue);
        toStringHelper.e("format", format);
        toStringHelper.d("isFavorite", isFavorite);
        toStringHelper.e("imagePath", imagePath);
        toStringHelper.e("lastUpdated", getLastUpdated());
        toStringHelper.e("createTime", createTime);
        toStringHelper.e("sourceType", sourceType);
        toStringHelper.e("formatValue", formatValue);
        return toStringHelper.toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Only the databaseId values of the two barcodes are passed to the comparison; notes,
        // content and format are never consulted.
        return this == obj
                || obj instanceof Barcode
                && e.g.a.d.b.b_2.O(databaseId, ((Barcode) obj).databaseId);
    }

    @Override
    public int hashCode() {
        // Hashes only databaseId, so it agrees with equals. Arrays.hashCode over one boxed long
        // gives 31 plus Long.hashCode(id); for id 0 that is 31.
        return Arrays.hashCode(new Object[]{
                databaseId
        });
    }
}
