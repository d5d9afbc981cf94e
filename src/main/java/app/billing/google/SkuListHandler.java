/*
 * Shows the stored SKU list on each PurchaseView it is applied to, passing the same list reference
 * each time.
 */
package app.billing.google;

public final class SkuListHandler implements java.util.function.Consumer { public final java.util.List skus; public SkuListHandler(java.util.List list) { this.skus = list; } @Override public final void accept(Object obj) { java.util.List list = this.skus; ((app.billing.core.PurchaseView) obj).showPurchases(list); } }
