/*
 * Backs the selection interface with a Jetpack SelectionTracker: keys come from the adapter's
 * items, and selection state lives in the tracker. The observer registered in the constructor
 * passes each tracker change to the listeners in the inherited sink through a
 * SelectionCountNotifier. Select-all and the selected-items list both walk the same key stream, so
 * they agree on which items count.
 */
package com.zaltaza.android.wheelie.yara.selection.jetpack;

import androidx.recyclerview.selection.SelectionTracker;

import com.zaltaza.android.wheelie.yara.selection.AbstractRecyclerViewItemSelector;
import com.zaltaza.android.wheelie.yara.selection.SelectionItem;
import com.zaltaza.android.wheelie.yara.selection.SelectionRecyclerViewAdapter;

import app.selection.keys.KeyEqualsPredicate;
import app.selection.keys.SelectedItemPredicate;
import app.selection.keys.SelectionCountNotifier;
import app.selection.keys.ToKeyedItemCast;
import app.selection.keys.UnselectedItemPredicate;

import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import timber.log.Timber;

import static java.util.stream.Collectors.toList;

public class JetpackRecyclerViewItemSelector<K> extends AbstractRecyclerViewItemSelector
        implements SelectionItem.Adapter {

    public final SelectionRecyclerViewAdapter<?> selectionAdapter;
    public final SelectionTracker<K> selectionTracker;

    public JetpackRecyclerViewItemSelector(SelectionRecyclerViewAdapter<?> selectionAdapter,
                                           SelectionTracker<K> selectionTracker) {
        this.selectionAdapter = selectionAdapter;
        this.selectionTracker = selectionTracker;
        // Registered here so the listeners hear of every tracker change made after construction.
        selectionTracker.addObserver(new SelectionChangeObserver());
    }

    /**
     * Casts each adapter item to a keyed item and drops null keys, so items without a key are
     * never selected in bulk or reported as selected.
     */
    public final Stream<Object> keyStream() {
        return selectionAdapter.getItems().stream().map(ToKeyedItemCast.INSTANCE)
                .map(SelectionItem::getKey)
                .filter(Objects::nonNull);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<?> getSelectedItems() {
        // The result follows adapter order, not the order in which the keys were selected.
        return (List<Object>) keyStream().filter(new SelectedItemPredicate(this))
                .collect(toList());
    }

    @Override
    public boolean isSelected(SelectionItem selectionItem) {
        // Unchecked cast: the item's key must be of the tracker's key type K.
        return selectionTracker.getSelection().contains((K) selectionItem.getKey());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void selectAll() {
        // Only the keys that are not selected yet are passed to the tracker.
        List unselectedKeys = keyStream().filter(new UnselectedItemPredicate(this))
                .collect(toList());
        if (!unselectedKeys.isEmpty()) {
            selectionTracker.setItemsSelected(unselectedKeys, true);
        }
    }

    @Override
    public void clearSelection() {
        selectionTracker.clearSelection();
    }

    @Override
    public int indexOfKey(Object key) {
        return selectionAdapter.recyclerViewAdapter.delegate.indexOfFirst(new KeyEqualsPredicate(key));
    }

    @Override
    public void onDestroy() {
        // Overrides the base behaviour: the tracker selection is cleared, but the listener sink is
        // left as it is.
        selectionTracker.clearSelection();
    }

    public class SelectionChangeObserver extends SelectionTracker.SelectionObserver<K> {
        /**
         * Exposes the enclosing selector, since the observer itself is what SelectionCountNotifier
         * receives.
         */
        public final JetpackRecyclerViewItemSelector<K> selector = JetpackRecyclerViewItemSelector.this;

        @Override
        public void onSelectionChanged() {
            Timber.d("onSelectionChanged tracker=%s", selectionTracker);
            selectionItems.forEach(new SelectionCountNotifier(this));
        }
    }
}
