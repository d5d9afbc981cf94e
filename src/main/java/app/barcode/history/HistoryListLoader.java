/*
 * Loads every stored barcode, filters and orders the list with the current HistoryFilter, and maps
 * each barcode to a history row.
 */
package app.barcode.history;

import app.data.BarcodeRepository;
import app.action.ActionDependencies;
import app.barcode.history.filter.HistoryFilter;

import android.content.Context;

import java.util.stream.Collectors;

import java.util.List;

public class HistoryListLoader {
    public final BarcodeRepository source;
    public final Context context;
    public final ActionDependencies actionDependencies;
    /**
     * This field is public and mutable; loadItems reads it on each call, so a new filter takes
     * effect on the next load.
     */
    public HistoryFilter filter = HistoryFilter.createDefault();

    public HistoryListLoader(BarcodeRepository source, Context context, ActionDependencies actionDependencies) {
        this.source = source;
        this.context = context;
        this.actionDependencies = actionDependencies;
    }

    /**
     * Get list of items in Scan History, filtered and sorted by the current filter.
     */
    public List<HistoryItemViewHolder> loadItems() {
        // The same filter object serves as both predicate and comparator. The raw List cast turns
        // the Function's Object results into the row type.
        return (List) source.getAllBarcodes().stream()
                .filter(filter)
                .sorted(filter)
                .map(
                        new HistoryItemMapper(this)
                )
                .collect(Collectors.toList());
    }
}
