package androidx.recyclerview.selection;

import android.view.MotionEvent;

/**
 * Stand-in for androidx.recyclerview.selection.ItemDetailsLookup (recyclerview-selection is not
 * served by the registry): finds the item under a touch, so a touch can be turned into a key.
 */
public abstract class ItemDetailsLookup<K> {

    /**
     * The details of the item under the event, or null when the event is over no item.
     */
    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    /**
     * Position and key of one item.
     */
    public abstract static class ItemDetails<K> {

        public abstract int getPosition();

        public abstract K getSelectionKey();
    }
}
