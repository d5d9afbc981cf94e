/*
 * The minimal contract for adding items, visiting each item with a consumer, and clearing them
 * all.
 */
package app.util.sink;

import java.util.function.Consumer;

public interface Sink<O> {

    void add(O e);

    void forEach(Consumer<O> consumer);

    void clear();
}
