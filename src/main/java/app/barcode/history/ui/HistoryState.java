/*
 * Holds an immutable snapshot of the history screen: the list items plus three flags.
 */
package app.barcode.history.ui;

import app.barcode.history.HistoryItemViewHolder;
import app.mvi.viewmodel.ViewState;

import java.util.List;

public class HistoryState implements ViewState {

    public final List<HistoryItemViewHolder> items;
    public final boolean empty;
    public final boolean loading;
    public final boolean canShare;

    /**
     * Parameters come in the order loading, items, empty, canShare, which differs from the field
     * order; LoadStateTask passes false for loading.
     */
    public HistoryState(final boolean loading,
                        final List<HistoryItemViewHolder> items,
                        final boolean empty,
                        final boolean canShare) {
        this.loading = loading;
        this.items = items;
        this.empty = empty;
        this.canShare = canShare;
    }
}
