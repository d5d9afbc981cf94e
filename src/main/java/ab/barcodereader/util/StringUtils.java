/*
 * Joins the values with a separator placed only between them, so nothing is added before the first
 * value or after the last.
 */
package ab.barcodereader.util;

import java.util.Arrays;
import java.util.Collection;

/**
 * Joins values into one text.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static String join(Object[] values, String separator) {
        return join(Arrays.asList(values), separator);
    }

    public static String join(Collection<?> values, char separator) {
        return join(values, String.valueOf(separator));
    }

    private static String join(Collection<?> values, String separator) {
        StringBuilder builder = new StringBuilder();
        for (Object value : values) {
            // An empty value leaves the builder empty, so the next separator is skipped too:
            // joining "" and "a" with ',' gives "a", not ",a".
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(value);
        }
        return builder.toString();
    }
}
