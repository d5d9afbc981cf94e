/*
 * Lists the status choices for filtering events. Each constant carries a numeric value, a string
 * resource label and a predicate. ALL uses -1 for both value and label and accepts every event.
 * The other constants accept events whose status matches their own value, for example 1 for
 * CONFIRMED.
 */
package app.calendar.filter;

import ab.barcodereader.R;

import app.doodle.commons.calendar.data.Event;

import app.task.lookup.ValueHolder;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public enum StatusFilter implements ValueHolder<Long> {
    /**
     * The raw cast lets Guava's generic always-true predicate fill the Predicate<Event> slot.
     */
    ALL(-1L, -1, (Predicate) Predicates.alwaysTrue()),
    TENTATIVE(0L, R.string.tentative, new Predicate<Event>() {
        @Override
        public boolean apply(Event input) {
            // Naming the enum constant inside its own predicate works because apply runs only
            // after the enum is fully initialized.
            return input.getStatus() == TENTATIVE.getValue();
        }
    }),
    CONFIRMED(1L, R.string.confirmed, new Predicate<Event>() {
        @Override
        public boolean apply(Event input) {
            return input.getStatus() == CONFIRMED.getValue();
        }
    }),
    CANCELED(2L, R.string.canceled, new Predicate<Event>() {
        @Override
        public boolean apply(Event input) {
            return input.getStatus() == CANCELED.getValue();
        }
    });
    public final long value;
    public final int label;
    public final Predicate<Event> predicate;

    @Override
    public Long getValue() {
        return value;
    }
}
