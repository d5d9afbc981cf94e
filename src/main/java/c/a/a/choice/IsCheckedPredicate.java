/*
 * Guava predicate that keeps checked items. It casts each input to Checkable, so another type
 * throws ClassCastException and null throws NullPointerException.
 */
package c.a.a.choice;

import android.widget.Checkable;

import com.google.common.base.Predicate;

import java.util.Objects;

public final class IsCheckedPredicate implements Predicate {

    public static final IsCheckedPredicate INSTANCE = new IsCheckedPredicate();

    @Override
    public final boolean apply(Object item) {
        Checkable checkable = (Checkable) item;
        Objects.requireNonNull(checkable);
        return checkable.isChecked();
    }

}
