/*
 * Adapter data observer that passes each of its six change notifications on to every observer in
 * its sink, and is also a sink itself, so observers can be added, visited or cleared through it.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import app.util.sink.Sink;
import app.util.sink.Sinks;

import java.util.function.Consumer;

public class ObserverList extends RecyclerView.AdapterDataObserver implements Sink {

    /**
     * Holds the registered observers; each forwarding method passes its arguments on unchanged, in
     * the sink's iteration order.
     */
    public final Sink<RecyclerView.AdapterDataObserver> observers = Sinks.create();

    @Override
    public void onChanged() {
        observers.forEach(RecyclerView.AdapterDataObserver::onChanged);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        observers.forEach(o -> o.onItemRangeChanged(positionStart, itemCount));
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        // The payload form goes to the observers' payload form, so partial-bind payloads reach
        // them and are not turned into a plain range change.
        observers.forEach(o -> o.onItemRangeChanged(positionStart, itemCount, payload));
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        observers.forEach(o -> o.onItemRangeInserted(positionStart, itemCount));
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        observers.forEach(o -> o.onItemRangeRemoved(positionStart, itemCount));
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        observers.forEach(o -> o.onItemRangeMoved(fromPosition, toPosition, itemCount));
    }

    @Override
    public void add(Object observer) {
        // The cast means adding anything that is not an AdapterDataObserver throws a
        // ClassCastException.
        observers.add((RecyclerView.AdapterDataObserver) observer);
    }

    @Override
    public void forEach(Consumer action) {
        observers.forEach(action);
    }

    @Override
    public void clear() {
        observers.clear();
    }
}
