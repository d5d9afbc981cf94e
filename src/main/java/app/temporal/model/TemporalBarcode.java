/*
 * Pairs a Barcode with a mutable isNew flag; equals and hashCode depend on the barcode alone.
 */
package app.temporal.model;

import app.barcode.model.Barcode;

import java.util.Arrays;

public
class TemporalBarcode {
    public final Barcode barcode;

    public
    boolean isNew;

    public
    TemporalBarcode(Barcode barcode, boolean isNew) {
        this.barcode = barcode;
        this.isNew = isNew;
    }

    @Override
    public
    boolean equals(Object o) {
        if (this == o) return true;
        // isNew is left out, so flipping it never changes equality or the hash, and an instance
        // stays findable in hash-based collections.
        return o instanceof TemporalBarcode &&
                e.g.a.d.b.b_2.O(barcode, ((TemporalBarcode) o).barcode);
    }

    @Override
    public
    int hashCode() {
        return Arrays.hashCode(new Object[]{barcode});
    }

    @Override
    public
    String toString() {
        return "TemporalBarcode{" +
                "barcode=" + barcode +
                ", isNew=" + isNew +
                '}';
    }
}
