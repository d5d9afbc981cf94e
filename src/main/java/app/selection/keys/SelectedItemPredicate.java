/*
 * Tests whether a value is in the selector's current selection, which is read from the selection
 * tracker on each call. It is the exact negation of UnselectedItemPredicate.
 */
package app.selection.keys;

public final class SelectedItemPredicate implements java.util.function.Predicate { public final com.zaltaza.android.wheelie.yara.selection.jetpack.JetpackRecyclerViewItemSelector selectionTracker; public SelectedItemPredicate(com.zaltaza.android.wheelie.yara.selection.jetpack.JetpackRecyclerViewItemSelector jetpackRecyclerViewItemSelector) { this.selectionTracker = jetpackRecyclerViewItemSelector; } @Override public final boolean test(Object obj) { return this.selectionTracker.selectionTracker.getSelection().contains(obj); } }
