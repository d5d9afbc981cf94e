package app.barcode.model;

import app.task.lookup.EnumLookup;
import app.task.lookup.ValueHolder;

/**
 * Defines the source of a {@link Barcode}.
 */
public enum SourceType implements ValueHolder<Integer> {

    /**
     * Numbers are fixed per constant, so reordering is harmless; changing a number alters what
     * fromValue returns for stored values.
     */
    IMAGE(0),

    CAMERA(1),

    GENERATE(2);

    /**
     * The numeric value of this type.
     */
    private final int value;

    private SourceType(int value) {
        this.value = value;
    }

    /**
     * Get the numeric values of a {@link SourceType}
     *
     * @param barcodeSourceType
     * @return the integer value of the corresponding {@link SourceType}
     */
    public static int fromEnum(SourceType barcodeSourceType) {
        // A null argument throws NullPointerException.
        return barcodeSourceType.getValue();
    }

    /**
     * Get the {@link SourceType} from a integer value.
     *
     * @param value the integer value.
     * @return the corresponding {@link SourceType} or null.
     */
    public static SourceType fromValue(int value) {
        // A number with no constant, e.g. 3, gives null.
        return EnumLookup.findByValue(values(), value).orElse(null);
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
