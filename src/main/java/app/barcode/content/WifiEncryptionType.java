/*
 * Wi-Fi security kinds, each with a stored integer value and the name used in WIFI barcode text.
 * Static factories map three outside codings onto the constants: the old barcode type numbers, the
 * encryption string of a ZXing WifiParsedResult, and the ML Kit encryption type; each returns null
 * when nothing matches. toWifiEncryptionType looks a constant up by its stored value through
 * EnumLookup.
 */
package app.barcode.content;

import ab.barcodereader.R;

import android.content.Context;

import app.task.lookup.EnumLookup;
import app.task.lookup.ValueHolder;

import com.google.mlkit.vision.barcode.Barcode;
import com.google.zxing.client.result.WifiParsedResult;

import java.util.Locale;

public enum WifiEncryptionType implements ValueHolder<Integer> {

    OPEN(0, "nopass"),
    WEP(1, "WEP"),
    WPA(2, "WPA");

    /**
     * Stored integer, which differs from the old and ML Kit codes; e.g. WEP is 1 here but 3 in
     * both of them.
     */
    private final int value;

    private final String encodingName;

    WifiEncryptionType(int value, String encodingName) {
        this.value = value;
        this.encodingName = encodingName;
    }

    public static int toInt(WifiEncryptionType wifiEncryptionType) {
        // Throws NullPointerException for a null argument.
        return wifiEncryptionType.getValue();
    }

    public static WifiEncryptionType fromOldBarcodeType(int i) {
        // Old codes map 1 to OPEN, 2 to WPA and 3 to WEP; any other number, e.g. 0, gives null.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return null;
                }
                return WEP;
            }
            return WPA;
        }
        return OPEN;
    }

    /**
     * Compares the record's network encryption against each encoding name, ignoring case under
     * the English locale. For example "wpa" gives WPA; null or an unknown name gives null.
     */
    public static WifiEncryptionType from(WifiParsedResult record) {
        if (record == null) {
            return null;
        }
        for (WifiEncryptionType type : values()) {
            final String typeEncodingName = type.getEncodingName();
            // The record's encryption string is read again for each constant until one matches.
            final String newEncodingName = record.getNetworkEncryption();
            final boolean equals;

            if (typeEncodingName == null) {
                equals = newEncodingName == null;

            } else if (newEncodingName == null) {
                equals = false;

            } else {
                equals = typeEncodingName.toLowerCase(Locale.ENGLISH).equals(newEncodingName.toLowerCase(Locale.ENGLISH));
            }

            if (equals) {
                return type;
            }
        }
        return null;
    }

    public static WifiEncryptionType from(Barcode.WiFi wifi) {
        if (wifi == null) {
            return null;
        }
        // ML Kit codes use the same order as the old coding: 1 open, 2 WPA, 3 WEP; anything else
        // gives null.
        switch (wifi.getEncryptionType()) {
        case 1:
            return OPEN;
        case 2:
            return WPA;
        case 3:
            return WEP;
        default:
            return null;
        }
    }

    public boolean isPasswordProtected() {
        // Switches on the ordinal, so the cases follow declaration order: OPEN is 0, WEP 1 and WPA
        // 2; reordering the constants changes the result.
        switch (this.ordinal()) {
            case 0:
                return false;
            case 1:
            case 2:
                return true;
            default:
                throw new IllegalStateException("Unknown type=" + this);
        }
    }

    public static WifiEncryptionType toWifiEncryptionType(int value) {
        // Matches the stored value, not the ordinal, and returns null for an unknown value.
        return (WifiEncryptionType) EnumLookup.findByValue(WifiEncryptionType.values(), value).orElse(null);
    }

    public String getDisplayName(Context context) {
        // OPEN shows a localized word, while WEP and WPA show their encoding names.
        return this == OPEN ? context.getString(R.string.open) : this.getEncodingName();
    }

    public String getEncodingName() {
        return encodingName;
    }

    @Override
    public Integer getValue() {
        return value;
    }

}
