/*
 * Holds the number of selected items, fixed when the object is created.
 */
package app.selection.keys;

public class SelectionCount {
    public final int count;

    public SelectionCount(int i) {
        this.count = i;
    }
}
