/*
 * Classifies each format as one-dimensional, two-dimensional or unknown.
 */
package app.barcode.format2;

public enum Dimension {
    UNKNOWN,
    ONE_D,
    TWO_D
}
