/*
 * Marker interface with no members for the kinds of list items.
 */
package app.recycler;

public interface ItemType {

}
