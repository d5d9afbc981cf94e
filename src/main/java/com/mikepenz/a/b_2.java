/*
 * Adds short-named methods to FastAdapter. Each setter calls the matching with- method and returns
 * this, so set-up calls can be chained, and the remaining members look up items, positions and
 * selections. The static a creates an instance around one adapter. Setters change only this
 * instance's configuration, while the lookups read across every adapter added to it.
 */
package com.mikepenz.a;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.ISelectionListener;
import com.mikepenz.fastadapter.listeners.EventHook;
import com.mikepenz.fastadapter.listeners.OnClickListener;
import com.mikepenz.fastadapter.listeners.OnLongClickListener;

import java.util.Set;

/**
 * The obfuscated name of com.mikepenz.fastadapter.FastAdapter (FastAdapter 3.x): the FastAdapter
 * itself, with the members the legacy screens call under their obfuscated names.
 */
public class b_2<Item extends IItem> extends FastAdapter<Item> {

    /** with(adapter) */
    @SuppressWarnings("unchecked")
    public static <Item extends IItem, A extends IAdapter> b_2<Item> a(A adapter) {
        b_2<Item> fastAdapter = new b_2<>();
        // Inserted at index 0 of the adapter list, so this adapter's items start at global
        // position 0.
        fastAdapter.addAdapter(0, adapter);
        return fastAdapter;
    }

    /** withSelectable */
    public b_2<Item> a(boolean selectable) {
        withSelectable(selectable);
        return this;
    }

    /** withSelectOnLongClick */
    public b_2<Item> b(boolean selectOnLongClick) {
        withSelectOnLongClick(selectOnLongClick);
        return this;
    }

    /** withSelectWithItemUpdate */
    public b_2<Item> c(boolean selectWithItemUpdate) {
        withSelectWithItemUpdate(selectWithItemUpdate);
        return this;
    }

    /** withMultiSelect */
    public b_2<Item> d(boolean multiSelect) {
        withMultiSelect(multiSelect);
        return this;
    }

    /** withOnClickListener */
    public b_2<Item> a(OnClickListener<Item> listener) {
        // In FastAdapter the pre-click listener registered by b runs before selection handling and
        // can consume the click; this listener runs after it.
        withOnClickListener(listener);
        return this;
    }

    /** withOnPreClickListener */
    public b_2<Item> b(OnClickListener<Item> listener) {
        withOnPreClickListener(listener);
        return this;
    }

    /** withOnPreLongClickListener */
    public b_2<Item> b(OnLongClickListener<Item> listener) {
        withOnPreLongClickListener(listener);
        return this;
    }

    /** withEventHook */
    public b_2<Item> a(EventHook<Item> eventHook) {
        withEventHook(eventHook);
        return this;
    }

    /** withSelectionListener */
    public b_2<Item> a(ISelectionListener<Item> listener) {
        withSelectionListener(listener);
        return this;
    }

    /** getSelections */
    public Set<Integer> j() {
        return getSelections();
    }

    /** getItem */
    public Item e(int position) {
        // position is global across all added adapters, not an index within one of them.
        return getItem(position);
    }

    /** getPosition(item) */
    public int b(Item item) {
        // Returns -1 when the item is not in any added adapter.
        return getPosition(item);
    }

    /** getPosition(identifier) */
    public int a(long identifier) {
        // Chosen over a(boolean) by the long argument type; like b(Item), it gives -1 when no item
        // has this identifier.
        return getPosition(identifier);
    }
}
