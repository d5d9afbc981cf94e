package app.billing.analytics;

import app.billing.sku.Product;

/**
 * For each product, the inner purchaser handles purchases matching it. The list reference is
 * shared with the caller, not copied, so changes made before accept are seen here.
 */
public final class AnalyticsPurchaseConsumer implements java.util.function.Consumer { public final com.zaltaza.billingr.analytics.AnalyticsSkuPurchaser.PurchaseSkuPurchaser purchaseSkuPurchaser; public final java.util.List purchases; public AnalyticsPurchaseConsumer(com.zaltaza.billingr.analytics.AnalyticsSkuPurchaser.PurchaseSkuPurchaser purchaseSkuPurchaser, java.util.List list) { this.purchaseSkuPurchaser = purchaseSkuPurchaser; this.purchases = list; } @Override public final void accept(Object obj) { com.zaltaza.billingr.analytics.AnalyticsSkuPurchaser.PurchaseSkuPurchaser purchaseSkuPurchaser = this.purchaseSkuPurchaser; java.util.List list = this.purchases; Product product = (Product) obj; purchaseSkuPurchaser.purchaser.handleMatchingPurchase(product, list); } }
