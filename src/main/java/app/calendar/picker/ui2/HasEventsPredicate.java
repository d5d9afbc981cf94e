/*
 * A stateless Guava predicate, shared through INSTANCE, that keeps a Calendar only when its event
 * count is at least one.
 */
package app.calendar.picker.ui2;

import app.doodle.commons.calendar.data.Calendar;

import com.google.common.base.Predicate;

import java.util.Objects;

public final class HasEventsPredicate implements Predicate<Calendar> {
    public static final HasEventsPredicate INSTANCE = new HasEventsPredicate();
    @Override // com.google.common.base.Predicate
    public boolean apply(Calendar calendar) {
        // A null calendar throws NullPointerException instead of being filtered out.
        Objects.requireNonNull(calendar);
        return calendar.getEventCount() > 0;
    }
}
