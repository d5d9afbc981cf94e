package com.zaltaza.android.wheelie.yara.selection;

import app.selection.keys.SelectionCount;

import java.util.function.Consumer;

/**
 * Keeps the selection of a recycler list and the listeners told of each change to it. Listeners
 * stay registered until clear or onDestroy.
 */
public interface ItemSelector extends SelectionItem.Adapter {

    boolean isSelected(SelectionItem item);

    void add(Listener listener);

    void forEach(Consumer<Listener> listenerConsumer);

    void clear();

    void onDestroy();

    /**
     * Told the number of selected items each time the selection changes.
     */
    interface Listener {

        void onSelectionChanged(SelectionCount selection);
    }
}
