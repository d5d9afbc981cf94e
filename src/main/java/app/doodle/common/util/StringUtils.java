package app.doodle.common.util;

/**
 * Strings as the log shows them.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Null is shown as "null" and any other text in quotes, so an empty string stays visible. */
    public static String toDisplayString(String text) {
        return text == null ? "null" : "\"" + text + "\"";
    }
}
