/*
 * Holds a fixed table of integer resource identifiers in one public static array, read by index.
 */
package app.attrs;

public final class AttributeIds {
    public static final int[] attributeIds = new int[]{
            2130968626,
            2130968746,
            2130968747,
            2130968881,
            2130968882,
            2130969027,
            2130969028,
            2130969047,
            2130969148,
            2130969149,
            2130969567,
    };
}
