/*
 * Orders Integer-keyed entries ascending by key, exactly as EntryKeyComparator does, and leaves
 * the String values out of the comparison; INSTANCE is the shared instance that holds no state.
 */
package app.intent2;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.Map;

/**
 * Comparator for map entries, ordered by their keys.
 */
public final class EntryKeyOrderComparator implements Comparator<Map.Entry<Integer, String>> {

    /**
     * Singleton.
     */
    @NonNull
    public static final Comparator<Map.Entry<Integer, String>> INSTANCE =
            new EntryKeyOrderComparator();

    @Override
    public int compare(final Map.Entry<Integer, String> lhs,
                       final Map.Entry<Integer, String> rhs) {
        // Example: keys 3 and 1 give a positive result, so the entry with key 1 sorts first; a
        // null key throws NullPointerException.
        return lhs.getKey().compareTo(rhs.getKey());
    }
}
