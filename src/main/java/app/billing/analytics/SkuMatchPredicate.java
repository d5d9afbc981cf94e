/*
 * Matches purchases whose product id equals the stored product's id, ignoring case; a purchase
 * with a null product id throws.
 */
package app.billing.analytics;

import app.billing.sku.Product;

public final class SkuMatchPredicate implements java.util.function.Predicate { public final Product sku; public SkuMatchPredicate(Product product) { this.sku = product; } @Override public final boolean test(Object obj) { Product product = this.sku; return ((app.billing.core.Purchase2) obj).getProductId().equalsIgnoreCase(product.getId()); } }
