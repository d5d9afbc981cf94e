/*
 * Array constructor for Stream.toArray that creates a CharSequence array of the requested length.
 */
package app.theme.pref;

import java.util.function.IntFunction;

public enum EntryArrayFactory implements IntFunction<CharSequence[]> {
    INSTANCE;

    @Override
    public CharSequence[] apply(int value) {
        return new CharSequence[value];
    }
}
