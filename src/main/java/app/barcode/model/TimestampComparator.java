/*
 * Orders barcodes by their last-updated time, oldest first, through the shared BY_TIMESTAMP
 * instance.
 */
package app.barcode.model;

import java.util.Comparator;

public final class TimestampComparator implements Comparator {
    public static final TimestampComparator BY_TIMESTAMP = new TimestampComparator();

    @Override
    public final int compare(final Object object, final Object object2) {
        Barcode o1 = (Barcode) object;
        Barcode o2 = (Barcode) object2;
        int defaultIdentifier = Barcode.DEFAULT_ID;
        // Each time becomes epoch milliseconds compared as Long: 1000 sorts before 2000, and equal
        // times give 0. A null last-updated time throws NullPointerException.
        Long millis1 = o1.getLastUpdated().toInstant().toEpochMilli();
        Long millis2 = o2.getLastUpdated().toInstant().toEpochMilli();
        return millis1.compareTo(millis2);
    }
}
