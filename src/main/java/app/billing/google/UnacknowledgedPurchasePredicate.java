/*
 * Selects purchases that are in the purchased state and not yet acknowledged; pending or already
 * acknowledged purchases fail the test.
 */
package app.billing.google;

public final class UnacknowledgedPurchasePredicate implements java.util.function.Predicate { public static final UnacknowledgedPurchasePredicate INSTANCE = new UnacknowledgedPurchasePredicate(); @Override public final boolean test(Object obj) { app.billing.core.Purchase2 purchase2 = (app.billing.core.Purchase2) obj; return purchase2.isPurchased() && !purchase2.isAcknowledged(); } }
