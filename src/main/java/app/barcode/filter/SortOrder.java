package app.barcode.filter;

import app.barcode.model.Barcode;
import app.barcode.model.TimestampComparator;

import java.util.Comparator;

/**
 * Order of the history list by the barcodes' last update; TIME_DESC is the HistoryFilter default.
 * Filter bundles store the ordinal, so the constants keep this order.
 */
public enum SortOrder {
    TIME_DESC(TimestampComparator.BY_TIMESTAMP.reversed()),
    TIME_ASC(TimestampComparator.BY_TIMESTAMP);

    public final Comparator<Barcode> comparator;

    SortOrder(Comparator<Barcode> comparator) {
        this.comparator = comparator;
    }

    public Comparator<Barcode> getSortOrder() {
        return comparator;
    }
}
