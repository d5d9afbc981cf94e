package com.mikepenz.a.b.a;

import com.mikepenz.a.b_2;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

/**
 * The obfuscated name of FastItemAdapter (FastAdapter 3.x commons): a FastAdapter with one
 * ItemAdapter of its own, to which {@code c(item)} adds.
 */
public class a_2<Item extends IItem> extends b_2<Item> {

    private final ItemAdapter<Item> itemAdapter = new ItemAdapter<>();

    public a_2() {
        addAdapter(0, itemAdapter);
    }

    /** add */
    @SuppressWarnings("unchecked")
    public a_2<Item> c(Item item) {
        itemAdapter.add(item);
        return this;
    }
}
