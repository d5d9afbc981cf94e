package com.zaltaza.android.wheelie.yara.selection;

import app.ui.bindingitem.key.KeyedItem;

import java.util.List;

/**
 * A list item that the recycler selection tracks by its key. The adapter tells it whether it is
 * selected right before it is bound, so the bound view can show that state.
 */
public interface SelectionItem extends KeyedItem<Object> {

    void setSelected(boolean selected);

    /**
     * Selection queries and commands of a recycler list, keyed by the items' keys.
     */
    interface Adapter {

        /**
         * The keys of the selected items, in list order.
         */
        List<?> getSelectedItems();

        void selectAll();

        void clearSelection();

        /**
         * The position of the item with this key, or -1 when no item has it.
         */
        int indexOfKey(Object key);
    }
}
