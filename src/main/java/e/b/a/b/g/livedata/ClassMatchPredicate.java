/*
 * Tests whether a LifecycleOwner's runtime class is exactly the given class; an owner whose class
 * extends the given one returns false.
 */
package e.b.a.b.g.livedata;

import androidx.lifecycle.LifecycleOwner;

import java.util.function.Function;

public final class ClassMatchPredicate implements Function<Class<?>, Boolean> {

    public final LifecycleOwner owner;

    public ClassMatchPredicate(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Boolean apply(Class<?> type) {
        LifecycleOwner owner = this.owner;
        return owner.getClass().equals(type);
    }
}
