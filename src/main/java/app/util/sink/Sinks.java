/*
 * create returns a CollectionSink over a new HashSet, so its items are unique and their visiting
 * order is not fixed.
 */
package app.util.sink;

import java.util.function.Consumer;

import java.util.HashSet;

public final class Sinks {

    public static <O> Sink<O> create() {
        return new CollectionSink<>(new HashSet<>());
    }

    public static void forEach(Sink sink, Consumer consumer) {}

    public static void clear(Sink sink) {}
}
