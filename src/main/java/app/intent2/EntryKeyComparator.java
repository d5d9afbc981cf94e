/*
 * Orders Integer-keyed map entries ascending by key with Integer.compareTo and ignores their
 * String values; INSTANCE is a shared instance that holds no state.
 */
package app.intent2;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.Map;

/**
 * Comparator for map entries, ordered by their keys.
 */
public final class EntryKeyComparator implements Comparator<Map.Entry<Integer, String>> {

    /**
     * Singleton.
     */
    @NonNull
    public static final Comparator<Map.Entry<Integer, String>> INSTANCE = new EntryKeyComparator();

    @Override
    public int compare(final Map.Entry<Integer, String> lhs, final Map.Entry<Integer, String> rhs) {
        // Entries with equal keys compare as 0, and a null key throws NullPointerException.
        return lhs.getKey().compareTo(rhs.getKey());
    }
}
