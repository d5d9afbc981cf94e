/*
 * Tells a selection listener how many items are currently selected. The count is read from the
 * observer's selector tracker when accept runs, not when the notifier is built. Each listener
 * receives its own new SelectionCount.
 */
package app.selection.keys;

public final class SelectionCountNotifier implements java.util.function.Consumer { public final com.zaltaza.android.wheelie.yara.selection.jetpack.JetpackRecyclerViewItemSelector.SelectionChangeObserver observer; public SelectionCountNotifier(com.zaltaza.android.wheelie.yara.selection.jetpack.JetpackRecyclerViewItemSelector.SelectionChangeObserver selectionChangeObserver) { this.observer = selectionChangeObserver; } @Override public final void accept(Object obj) { com.zaltaza.android.wheelie.yara.selection.jetpack.JetpackRecyclerViewItemSelector.SelectionChangeObserver selectionChangeObserver = this.observer; ((com.zaltaza.android.wheelie.yara.selection.ItemSelector.Listener) obj).onSelectionChanged(new app.selection.keys.SelectionCount(selectionChangeObserver.selector.selectionTracker.getSelection().size())); } }
