/*
 * Maps a SkuDetails to a GoogleSkuProduct and always tags it IN_APP_PRODUCT, whatever the SKU's
 * own type.
 */
package app.billing.google;

import com.android.billingclient.api.SkuDetails;

import app.billing.sku.ProductType;

public final class SkuDetailsMapper implements java.util.function.Function { public static final SkuDetailsMapper INSTANCE = new SkuDetailsMapper(); @Override public final Object apply(Object obj) { SkuDetails skuDetails = (SkuDetails) obj; return new GoogleSkuProduct(ProductType.IN_APP_PRODUCT, skuDetails); } }
