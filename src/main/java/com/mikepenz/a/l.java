package com.mikepenz.a;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItem;

/**
 * The obfuscated name of com.mikepenz.fastadapter.IItem (FastAdapter 3.x). The legacy items
 * implement it through {@link com.mikepenz.a.c.a_2}.
 */
public interface l<T, VH extends RecyclerView.ViewHolder> extends IItem<T, VH> {
}
