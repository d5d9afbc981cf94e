/*
 * Enumerates the kinds of content a barcode can hold, giving each a fixed integer code plus an
 * icon and label resource. The codes 0 to 9 follow declaration order; getValue exposes them and
 * fromValue searches them. allExceptUnknown drops UNKNOWN and backs both getCreatable and
 * getFilterable. toSingleLineListItem turns a constant into a list row that keeps a reference to
 * that constant.
 */
package app.barcode.content;

import ab.barcodereader.R;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import c.a.a.item.list.IconListItem;
import app.task.lookup.EnumLookup;
import app.task.lookup.ValueHolder;

import java.util.Arrays;
import java.util.stream.Collectors;

import java.util.List;

/** Specifies type of barcode data. */
public enum BarcodeType2 implements ValueHolder<Integer> {
    CALENDAR_EVENT(0, R.drawable.ic_calendar_black_24dp, R.string.calendar_event),
    CONTACT(1, R.drawable.ic_person_black_24dp, R.string.contact_info),
    EMAIL(2, R.drawable.ic_email_black_24dp, R.string.email),
    GEO(3, R.drawable.ic_location_on_black_24dp, R.string.geo),
    PHONE(4, R.drawable.ic_call_black_24dp, R.string.phone),
    SMS(5, R.drawable.ic_sms_black_24dp, R.string.sms),
    TEXT(6, R.drawable.ic_baseline_text_fields_24, R.string.text),
    URL(7, R.drawable.ic_url_black_24dp, R.string.url_str),
    WIFI(8, R.drawable.ic_wifi_black_24dp, R.string.wifi),
    UNKNOWN(9, R.drawable.ic_help_outline_black_24dp, R.string.unknown);

    /**
     * Integer code returned by getValue and toValue and matched by fromValue; each constant has a
     * distinct one.
     */
    private final int value;
    @DrawableRes
    private final int icon;
    @StringRes
    private final int label;

    BarcodeType2(int value, @DrawableRes int icon, @StringRes int label) {
        this.value = value;
        this.icon = icon;
        this.label = label;
    }

    private static boolean isNotUnknown(BarcodeType2 type) {
        return type != BarcodeType2.UNKNOWN;
    }

    /**
     * Builds a fresh list on each call, in declaration order, holding the nine constants other
     * than UNKNOWN.
     */
    public static List<BarcodeType2> allExceptUnknown() {
        return Arrays.stream(values())
                .filter(BarcodeType2::isNotUnknown)
                .collect(Collectors.toList());
    }

    /**
     * For example 8 gives WIFI; when findByValue yields an empty Optional the result is null, not
     * UNKNOWN.
     */
    public static BarcodeType2 fromValue(int value) {
        return EnumLookup.findByValue(BarcodeType2.values(), value).orElse(null);
    }

    public static List<BarcodeType2> getCreatable() {
        return allExceptUnknown();
    }

    public static List<BarcodeType2> getFilterable() {
        return allExceptUnknown();
    }

    /**
     * A null type throws NullPointerException here.
     */
    public static int toValue(BarcodeType2 type) {
        return type.getValue();
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    @Override
    public Integer getValue() {
        return value;
    }

    @StringRes
    public int getLabel() {
        return label;
    }

    public IconListItem toSingleLineListItem() {
        IconListItem item = new IconListItem();
        item.withIcon(icon);
        item.withTagLine(label);
        // The item keeps this constant, so the chosen type can be read back from the row.
        item.value = this;
        return item;
    }
}
