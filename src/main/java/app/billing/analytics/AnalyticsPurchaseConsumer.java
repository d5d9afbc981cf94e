package app.billing.analytics;

import app.billing.sku.Product;

/**
 * For each product, the purchaser handles purchases matching it. The list reference is
 * shared with the caller, not copied, so changes made before accept are seen here.
 */
public final class AnalyticsPurchaseConsumer implements java.util.function.Consumer { public final com.zaltaza.billingr.analytics.AnalyticsSkuPurchaser purchaser; public final java.util.List purchases; public AnalyticsPurchaseConsumer(com.zaltaza.billingr.analytics.AnalyticsSkuPurchaser purchaser, java.util.List list) { this.purchaser = purchaser; this.purchases = list; } @Override public final void accept(Object obj) { com.zaltaza.billingr.analytics.AnalyticsSkuPurchaser purchaser = this.purchaser; java.util.List list = this.purchases; Product product = (Product) obj; purchaser.handleMatchingPurchase(product, list); } }
