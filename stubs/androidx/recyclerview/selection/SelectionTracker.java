package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.recyclerview.selection.SelectionTracker (recyclerview-selection is not
 * served by the registry). It keeps the selected keys of a RecyclerView's items: a long press on
 * an item selects it, and while anything is selected a tap on an item toggles it instead of
 * clicking it. Observers hear of every change, and changed rows are rebound.
 */
public class SelectionTracker<K> {

    public final String selectionId;
    public final RecyclerView recyclerView;
    public final ItemKeyProvider<K> keyProvider;
    public final ItemDetailsLookup<K> detailsLookup;
    public final StorageStrategy<K> storage;

    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();

    SelectionTracker(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                     ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
        this.selectionId = selectionId;
        this.recyclerView = recyclerView;
        this.keyProvider = keyProvider;
        this.detailsLookup = detailsLookup;
        this.storage = storage;
    }

    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    public Selection<K> getSelection() {
        return selection;
    }

    private boolean hasSelection() {
        return !selection.isEmpty();
    }

    /**
     * Selects (or deselects) each key; true when any key changed.
     */
    public boolean setItemsSelected(Iterable<K> keys, boolean selected) {
        boolean changed = false;
        for (K key : keys) {
            if (selected ? selection.keys.add(key) : selection.keys.remove(key)) {
                changed = true;
                itemChanged(key);
            }
        }
        if (changed) {
            notifySelectionChanged();
        }
        return changed;
    }

    /**
     * Deselects every key; true when anything was selected.
     */
    public boolean clearSelection() {
        if (selection.isEmpty()) {
            return false;
        }
        List<K> cleared = new ArrayList<>(selection.keys);
        selection.keys.clear();
        for (K key : cleared) {
            itemChanged(key);
        }
        notifySelectionChanged();
        return true;
    }

    private void toggle(K key) {
        List<K> keys = new ArrayList<>(1);
        keys.add(key);
        setItemsSelected(keys, !selection.contains(key));
    }

    private void itemChanged(K key) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int position = keyProvider.getPosition(key);
        if (adapter != null && position != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(position);
        }
    }

    private void notifySelectionChanged() {
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onSelectionChanged();
        }
    }

    private K keyUnder(MotionEvent e) {
        ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
        return details != null ? details.getSelectionKey() : null;
    }

    /**
     * Turns long presses and, while selecting, taps on items into selection changes; a gesture it
     * handled is kept from the item views, so they do not click.
     */
    private final class TouchListener extends RecyclerView.SimpleOnItemTouchListener {

        private boolean handled;

        private final GestureDetector detector = new GestureDetector(recyclerView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public void onLongPress(MotionEvent e) {
                        K key = keyUnder(e);
                        if (key != null) {
                            handled = true;
                            toggle(key);
                        }
                    }

                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        K key = hasSelection() ? keyUnder(e) : null;
                        if (key != null) {
                            handled = true;
                            toggle(key);
                        }
                        return handled;
                    }
                });

        @Override
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                handled = false;
            }
            detector.onTouchEvent(e);
            return handled;
        }
    }

    /**
     * Told whenever the selected keys change.
     */
    public abstract static class SelectionObserver<K> {

        public void onSelectionChanged() {
        }
    }

    public static final class Builder<K> {

        private final String selectionId;
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private final StorageStrategy<K> storage;

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                       ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            this.selectionId = selectionId;
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
            this.storage = storage;
        }

        /**
         * The tracker, already listening to touches on the RecyclerView.
         */
        public SelectionTracker<K> build() {
            SelectionTracker<K> tracker = new SelectionTracker<>(selectionId, recyclerView, keyProvider,
                    detailsLookup, storage);
            recyclerView.addOnItemTouchListener(tracker.new TouchListener());
            return tracker;
        }
    }
}
