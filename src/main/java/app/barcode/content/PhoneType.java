package app.barcode.content;

import android.content.Context;
import android.provider.ContactsContract;

import app.task.lookup.EnumLookup;
import app.task.lookup.ValueHolder;

import java.util.Locale;
import java.util.Optional;

/**
 * The kind of a phone number. The stored value (WORK 0, HOME 1, MOBILE 2, FAX 3) differs from the
 * scanner's type codes (WORK 1, HOME 2, FAX 3, MOBILE 4), which legacy rows hold as well.
 */
public enum PhoneType implements ValueHolder<Integer> {
    WORK(0, ContactsContract.CommonDataKinds.Phone.TYPE_WORK),
    HOME(1, ContactsContract.CommonDataKinds.Phone.TYPE_HOME),
    MOBILE(2, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE),
    FAX(3, ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK);

    /**
     * Stored in place of a null type by toValue.
     */
    public static final int UNKNOWN_TYPE_VALUE = -1;
    private final int value;
    // The type of the system contacts app whose label names this type.
    private final int contactsType;

    PhoneType(int value, int contactsType) {
        this.value = value;
        this.contactsType = contactsType;
    }

    /**
     * Only codes 1 to 4 are known. Any other code, including 0, gives null.
     */
    public static PhoneType fromFirebasePhoneType(int type) {
        switch (type) {
            case 1: return WORK;
            case 2: return HOME;
            case 3: return FAX;
            case 4: return MOBILE;
            default: return null;
        }
    }

    /**
     * Legacy phone rows hold the scanner's type code.
     */
    public static PhoneType create(int legacyType) {
        return fromFirebasePhoneType(legacyType);
    }

    /**
     * Reads a vCard or MECARD type name such as "CELL", "HOME" or "WORK;FAX". A null or unknown
     * name gives an empty Optional.
     */
    public static Optional<PhoneType> fromZxingPhoneType(String type) {
        if (type == null) {
            return Optional.empty();
        }
        String upper = type.toUpperCase(Locale.ENGLISH);
        if (upper.contains("FAX")) {
            return Optional.of(FAX);
        } else if (upper.contains("CELL") || upper.contains("MOBILE")) {
            return Optional.of(MOBILE);
        } else if (upper.contains("WORK")) {
            return Optional.of(WORK);
        } else if (upper.contains("HOME")) {
            return Optional.of(HOME);
        }
        return Optional.empty();
    }

    public static PhoneType fromValue(int value) {
        // Returns null when no constant matches, for example for UNKNOWN_TYPE_VALUE.
        return EnumLookup.findByValue(values(), value).orElse(null);
    }

    public static int toValue(PhoneType phoneType) {
        return Optional.ofNullable(phoneType)
                .map(PhoneType::getValue)
                .orElse(UNKNOWN_TYPE_VALUE);
    }

    /**
     * The label the system uses for this type, in the device language.
     */
    public String getName(Context context) {
        return ContactsContract.CommonDataKinds.Phone
                .getTypeLabel(context.getResources(), contactsType, null)
                .toString();
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
