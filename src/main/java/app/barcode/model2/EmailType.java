package app.barcode.model2;

import app.task.lookup.EnumLookup;
import app.task.lookup.ValueHolder;

/**
 * Type of a legacy email row. The stored value is the scanner's email type code (UNKNOWN 0,
 * WORK 1, HOME 2); AddressType.from maps by position, so WORK and HOME stay first.
 */
public enum EmailType implements ValueHolder<Integer> {
    WORK(1),
    HOME(2),
    UNKNOWN(0);

    private final int value;

    EmailType(int value) {
        this.value = value;
    }

    /**
     * Throws IllegalArgumentException for a code that no constant stores.
     */
    public static EmailType fromValue(int value) {
        return EnumLookup.findByValue(values(), value)
                .orElseThrow(() -> new IllegalArgumentException("Unknown email type=" + value));
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
