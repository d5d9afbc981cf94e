package com.mikepenz.a.f;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.utils.ComparableItemListImpl;

import java.util.Comparator;

/**
 * The obfuscated name of com.mikepenz.fastadapter.utils.ComparableItemListImpl (FastAdapter 3.x):
 * the item list kept sorted by a comparator; {@code a} withComparator, {@code c} getComparator.
 */
public class b_2<Item extends IItem> extends ComparableItemListImpl<Item> {

    public b_2(Comparator<Item> comparator) {
        super(comparator);
    }

    public b_2<Item> a(Comparator<Item> comparator) {
        withComparator(comparator);
        return this;
    }

    public Comparator<Item> c() {
        return getComparator();
    }
}
