package app.selection.keys;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Null is returned both when no child lies under the touch point and when getChildAdapterPosition
 * gives -1 for that child. The details hold only a position, so the key is resolved later through
 * the provider.
 */
public class AdapterItemDetailsLookup<Key> extends androidx.recyclerview.selection.ItemDetailsLookup<Key> { public final androidx.recyclerview.selection.ItemKeyProvider<Key> keyProvider; public final androidx.recyclerview.widget.RecyclerView recyclerView; public AdapterItemDetailsLookup(androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.selection.ItemKeyProvider<Key> itemKeyProvider) { this.recyclerView = recyclerView; this.keyProvider = itemKeyProvider; } @Override public androidx.recyclerview.selection.ItemDetailsLookup.ItemDetails<Key> getItemDetails(android.view.MotionEvent motionEvent) { View view = this.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY()); if (view != null) { RecyclerView recyclerView = this.recyclerView; int childAdapterPosition = recyclerView.getChildAdapterPosition(view); if (childAdapterPosition != -1) { return new AdapterItemDetails<>(this.keyProvider, childAdapterPosition); } } return null; } }
