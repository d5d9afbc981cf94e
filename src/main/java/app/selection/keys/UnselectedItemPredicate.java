/*
 * Accepts values that are not in the selector's current selection, which is read from the tracker
 * on each test. It is the exact negation of SelectedItemPredicate.
 */
package app.selection.keys;

public final class UnselectedItemPredicate implements java.util.function.Predicate<Object> { public final com.zaltaza.android.wheelie.yara.selection.jetpack.JetpackRecyclerViewItemSelector selectionTracker; public UnselectedItemPredicate(com.zaltaza.android.wheelie.yara.selection.jetpack.JetpackRecyclerViewItemSelector jetpackRecyclerViewItemSelector) { this.selectionTracker = jetpackRecyclerViewItemSelector; } @Override public final boolean test(Object obj) { return !this.selectionTracker.selectionTracker.getSelection().contains(obj); } }
