package com.mikepenz.a.d;

import android.view.View;

import com.mikepenz.a.c_2;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.OnClickListener;

/**
 * The obfuscated name of com.mikepenz.fastadapter.listeners.OnClickListener (FastAdapter 3.x): the
 * legacy screens implement {@code a}, which onClick calls.
 */
public interface h<Item extends IItem> extends OnClickListener<Item> {

    boolean a(View v, c_2<Item> adapter, Item item, int position);

    @Override
    default boolean onClick(View v, IAdapter<Item> adapter, Item item, int position) {
        return a(v, new c_2<>(adapter), item, position);
    }
}
