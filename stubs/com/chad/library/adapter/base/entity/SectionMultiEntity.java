package com.chad.library.adapter.base.entity;

/**
 * Stands in for SectionMultiEntity of BaseRecyclerViewAdapterHelper 2.x
 * (com.chad.library.adapter.base.entity), which the registry does not serve: one entry of a
 * sectioned list, either a section header or an item that carries its data {@code t}.
 */
public abstract class SectionMultiEntity<T> {

    public boolean isHeader;

    public T t;

    public String header;

    /**
     * An item entry (not a header) carrying the given data.
     */
    public SectionMultiEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
