/*
 * Turns a content kind into a new, empty content object of the matching class, wrapped in an
 * Optional so that kinds without a class give Optional.empty(). A single shared INSTANCE serves as
 * a Function.
 */
package app.barcode.content;

import androidx.annotation.Nullable;

import java.util.Optional;
import java.util.function.Function;

public final class BarcodeTypeFactory implements Function<BarcodeType2, Optional<? extends BarcodeType>> {
    public static final BarcodeTypeFactory INSTANCE = new BarcodeTypeFactory();

    @Override
    public Optional<? extends BarcodeType> apply(BarcodeType2 type) {
        return Optional.ofNullable(create(type));
    }

    @Nullable
    private BarcodeType create(BarcodeType2 type) {
        // UNKNOWN reaches default and yields null, which apply wraps as an empty Optional; a null
        // type throws NullPointerException at the switch.
        switch (type) {
            case CALENDAR_EVENT:
                return new CalendarEventContent();
            case CONTACT:
                return new ContactContent();
            case EMAIL:
                // EMAIL, PHONE and URL each get a new empty record to wrap.
                return new EmailContent(new EmailRecord());
            case GEO:
                return new GeoBarcode();
            case PHONE:
                return new PhoneBarcode(new PhoneNumber());
            case SMS:
                return new SmsBarcode();
            case TEXT:
                return new TextBarcode();
            case URL:
                return new UrlType(new UrlBookmark());
            case WIFI:
                return new WifiType();
            default:
                return null;
        }
    }
}
