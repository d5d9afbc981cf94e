/*
 * Holds the selection listeners in one sink that subclasses notify; adding, iterating and clearing
 * all go straight to that sink, and destruction by default just empties it.
 */
package com.zaltaza.android.wheelie.yara.selection;

import app.util.sink.Sink;
import app.util.sink.Sinks;

import java.util.function.Consumer;

public abstract class AbstractRecyclerViewItemSelector implements ItemSelector {

    public final Sink<Listener> selectionItems = Sinks.create();

    @Override
    public void add(Listener item) {
        selectionItems.add(item);
    }

    @Override
    public void forEach(Consumer<Listener> itemConsumer) {
        selectionItems.forEach(itemConsumer);
    }

    @Override
    public void clear() {
        selectionItems.clear();
    }

    @Override
    public void onDestroy() {
        clear();
    }
}
