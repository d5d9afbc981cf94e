/*
 * A Sink backed by a collection the caller supplies, which it keeps as given and changes directly.
 */
package app.util.sink;

import java.util.function.Consumer;

import java.util.Collection;

import timber.log.Timber;

public class CollectionSink<O> implements Sink<O> {

    public final Collection<O> items;

    public CollectionSink(Collection<O> items) {
        this.items = items;
    }

    @Override
    public void add(O e) {
        // Duplicates follow the collection's own rules: a HashSet from Sinks.create drops them,
        // and a list keeps them.
        items.add(e);
    }

    @Override
    public void forEach(Consumer<O> consumer) {
        for (O item : items) {
            // A consumer that throws is logged, and iteration continues with the next item.
            try {
                consumer.accept(item);
            } catch (Throwable e) {
                Timber.e(e);
            }
        }
    }

    @Override
    public void clear() {
        items.clear();
    }
}
