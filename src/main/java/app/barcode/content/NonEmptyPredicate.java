/*
 * A Guava predicate that keeps strings that are neither null nor of length zero; whitespace-only
 * strings still pass.
 */
package app.barcode.content;

import android.text.TextUtils;

import com.google.common.base.Predicate;

public final class NonEmptyPredicate implements Predicate<String> {
    public static final NonEmptyPredicate INSTANCE = new NonEmptyPredicate();

    @Override
    public boolean apply(String input) {
        return !TextUtils.isEmpty(input);
    }
}
