package com.mikepenz.a.a;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.IItemList;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import java.util.List;

/**
 * The obfuscated name of com.mikepenz.fastadapter.adapters.ItemAdapter (FastAdapter 3.x), with the
 * members the legacy screens call under their obfuscated names.
 */
public class a_2<Item extends IItem> extends ItemAdapter<Item> {

    public a_2() {
    }

    public a_2(IItemList<Item> itemList) {
        super(itemList);
    }

    /** add */
    @SafeVarargs
    public final a_2<Item> a(Item... items) {
        add(items);
        return this;
    }

    /** set */
    public a_2<Item> c(List<Item> items) {
        set(items);
        return this;
    }

    /** remove */
    public a_2<Item> d(int position) {
        remove(position);
        return this;
    }

    /** getAdapterItem */
    public Item b(int position) {
        return getAdapterItem(position);
    }

    /** getAdapterItems */
    public List<Item> g() {
        return getAdapterItems();
    }
}
