package c.a.a;

import com.google.android.material.chip.ChipGroup;

import app.helper.AppHelpers;

/**
 * The obfuscated name under which R8 merged unrelated static methods (Guava's Strings helpers and
 * the project's own binding adapters) into one class: each member hands on to the method it
 * stands for.
 */
public final class b_2 {

    private b_2() {
    }

    /**
     * The chip-group binding adapter: fills the group with one chip per item.
     */
    public static void b0(ChipGroup chipGroup, Iterable items) {
        AppHelpers.populateChips(chipGroup, items);
    }

    /**
     * The array helper: the first element, or null for a null or empty array.
     */
    public static String A(String[] values) {
        return AppHelpers.firstOrNull(values);
    }
}
