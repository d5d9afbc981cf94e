/*
 * Marker interface with no members, implemented by ItemWrapper.
 */
package app.recycler;

public interface Selectable {

}
