/*
 * Lists the two locations, WORK and HOME, that addresses and emails share, each with a stored
 * integer code and a drawable icon. Static factories turn ML Kit type codes, EmailType positions
 * and stored codes into constants, and return null for anything they don't recognise. toValue maps
 * a constant back to its stored code, and getName resolves the localized label through a Context.
 */
package app.barcode.content;

import ab.barcodereader.R;

import android.content.Context;

import app.barcode.model2.EmailType;

import app.task.lookup.EnumLookup;
import app.task.lookup.ValueHolder;

import java.util.Optional;

public enum AddressType implements ValueHolder<Integer> {
    WORK(0, R.drawable.ic_work_black_24dp),
    HOME(1, R.drawable.ic_home_black_24dp);

    /**
     * This is the stored code for a missing location. -1 matches neither constant's value, 0 or 1.
     */
    public static final int UNKNOWN_LOC_VALUE = -1;
    private final int value;
    private final int icon;

    AddressType(int value, int icon) {
        this.value = value;
        this.icon = icon;
    }

    public static AddressType from(EmailType email) {
        // Maps by declaration position: EmailType ordinal 0 gives WORK, 1 gives HOME, and any
        // other ordinal gives null.
        switch (email.ordinal()) {
            case 0: return WORK;
            case 1: return HOME;
            default: return null;
        }
    }

    public static AddressType fromFirebaseAddressType(int value) {
        // These codes start at 1, unlike the stored codes: 1 gives WORK, 2 gives HOME, and
        // anything else gives null.
        switch (value) {
            case 1: return WORK;
            case 2: return HOME;
            default: return null;
        }
    }

    public static AddressType fromFirebaseEmailType(int type) {
        switch (type) {
            case 1: return WORK;
            case 2: return HOME;
            default: return null;
        }
    }

    public static AddressType fromValue(int value) {
        return EnumLookup.findByValue(values(), value).orElse(null);
    }

    public static int toValue(AddressType addressType) {
        // Example: toValue(HOME) is 1 and toValue(null) is -1.
        return Optional.ofNullable(addressType)
                .map(AddressType::getValue)
                .orElse(UNKNOWN_LOC_VALUE);
    }

    public int getIcon() {
        return icon;
    }

    public String getName(Context context) {
        switch (this) {
            case WORK: return context.getString(R.string.work);
            case HOME: return context.getString(R.string.home_str);
            default: throw new IllegalStateException("Invalid object=" + this);
        }
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
