/*
 * Guava predicate that is true for a String that is neither null nor empty; whitespace-only counts
 * as non-empty, and non-String input throws ClassCastException.
 */
package app.barcode.content;

import android.text.TextUtils;

import com.google.common.base.Predicate;

public final class NotEmptyPredicate implements Predicate {
    
    public static final NotEmptyPredicate INSTANCE = new NotEmptyPredicate();

    @Override
    public boolean apply(Object object) {
        return !TextUtils.isEmpty((String)object);
    }
    
}
