package com.mikepenz.a.d;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.a.b_2;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

/**
 * The obfuscated name of com.mikepenz.fastadapter.listeners.ClickEventHook (FastAdapter 3.x):
 * {@code a(ViewHolder)} is onBind, {@code a(View, int, FastAdapter, Item)} is onClick. The hook is
 * attached to a {@link b_2}, which is the adapter it receives.
 */
public abstract class a_2<Item extends IItem> extends ClickEventHook<Item> {

    @Override
    public View onBind(RecyclerView.ViewHolder viewHolder) {
        return a(viewHolder);
    }

    public View a(RecyclerView.ViewHolder viewHolder) {
        return super.onBind(viewHolder);
    }

    @Override
    public void onClick(View v, int position, FastAdapter<Item> fastAdapter, Item item) {
        a(v, position, (b_2<Item>) fastAdapter, item);
    }

    public abstract void a(View v, int position, b_2<Item> fastAdapter, Item item);
}
