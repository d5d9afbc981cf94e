package app.layout;

/**
 * Thrown when a label cannot be laid out: its data is not encodable (INVALID_DATA) or the
 * resulting symbol has no usable size (INVALID_SIZE).
 */
public class LayoutException extends Exception {

    public static final int INVALID_DATA = 1;

    public static final int INVALID_SIZE = 2;

    public final int code;

    public LayoutException(int code) {
        super(code == INVALID_SIZE ? "Invalid symbol size" : "Invalid data");
        this.code = code;
    }
}
