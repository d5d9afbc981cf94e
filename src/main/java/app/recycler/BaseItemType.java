/*
 * Item type base that keeps an integer view type fixed at construction.
 */
package app.recycler;

public abstract class BaseItemType implements ItemType {

    public final int viewType;

    public BaseItemType(int viewType) {
        this.viewType = viewType;
    }
}
