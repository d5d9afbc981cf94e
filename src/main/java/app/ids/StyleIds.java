/*
 * Holds a one-element array with a single style resource identifier.
 */
package app.ids;

public final class StyleIds {
    public static final int[] styleIds = new int[]{2130969390};
}
