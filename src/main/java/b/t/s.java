package b.t;

import androidx.lifecycle.Observer;

/**
 * The obfuscated name of androidx.lifecycle.Observer: {@code a} is onChanged.
 */
public interface s<T> extends Observer<T> {

    void a(T t);

    @Override
    default void onChanged(T t) {
        a(t);
    }
}
