package com.mikepenz.a.c;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.a.l;
import com.mikepenz.fastadapter.IClickable;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

/**
 * The obfuscated name of com.mikepenz.fastadapter.items.AbstractItem (FastAdapter 3.x). Each item
 * callback calls its obfuscated name and back: {@code a()} getLayoutRes, {@code c()} getType,
 * {@code c(View)} getViewHolder, {@code a(holder, payloads)} bindView, {@code a(holder)}
 * unbindView, {@code b()} getIdentifier, {@code j()} isSelected. An item overrides one name of
 * each pair, the obfuscated or the real one.
 */
public abstract class a_2<Item extends IItem & IClickable, VH extends RecyclerView.ViewHolder>
        extends AbstractItem<Item, VH> implements l<Item, VH> {

    @Override
    public int getLayoutRes() {
        return a();
    }

    public int a() {
        throw new IllegalStateException(getClass().getName() + " has no layout");
    }

    @Override
    public int getType() {
        return c();
    }

    /** The layout serves as the view type unless the item names one. */
    public int c() {
        return getLayoutRes();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH getViewHolder(View view) {
        return (VH) c(view);
    }

    public RecyclerView.ViewHolder c(View view) {
        throw new IllegalStateException(getClass().getName() + " creates no view holder");
    }

    @Override
    public void bindView(VH holder, List<Object> payloads) {
        a(holder, payloads);
    }

    public void a(VH holder, List<Object> payloads) {
        super.bindView(holder, payloads);
    }

    @Override
    public void unbindView(VH holder) {
        a(holder);
    }

    public void a(VH holder) {
        super.unbindView(holder);
    }

    @Override
    public long getIdentifier() {
        return b();
    }

    public long b() {
        return super.getIdentifier();
    }

    public boolean j() {
        return isSelected();
    }
}
