package com.mikepenz.a;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;

/**
 * The obfuscated name of com.mikepenz.fastadapter.IAdapter (FastAdapter 3.x), as the legacy click
 * callbacks receive it: wraps the adapter the click came from.
 */
public final class c_2<Item extends IItem> {

    public final IAdapter<Item> adapter;

    public c_2(IAdapter<Item> adapter) {
        this.adapter = adapter;
    }
}
