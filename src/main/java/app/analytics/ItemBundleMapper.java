/*
 * Maps one PurchaseItemEvent to a Bundle keyed by FirebaseAnalytics item parameter names.
 * BeginCheckoutBuilder.buildItems applies it to each item in turn.
 */
package app.analytics;

import android.os.Bundle;

import app.tracking.model.PurchaseItemEvent;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.function.Function;

public final class ItemBundleMapper implements Function<PurchaseItemEvent, Bundle> {

    public final BeginCheckoutBuilder builder;

    public ItemBundleMapper(BeginCheckoutBuilder builder) {
        this.builder = builder;
    }

    @Override
    public Bundle apply(PurchaseItemEvent purchaseItemEvent) {
        final Bundle result = new Bundle();
        // If an item has a null product, a NullPointerException is thrown here and escapes the
        // stream in buildItems.
        result.putString(FirebaseAnalytics.Param.ITEM_ID, purchaseItemEvent.product.id);
        result.putString(FirebaseAnalytics.Param.ITEM_NAME, purchaseItemEvent.product.title);
        result.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, purchaseItemEvent.category);
        // Brand and variant are written with null values, so their keys exist in the bundle but
        // hold no string.
        result.putString(FirebaseAnalytics.Param.ITEM_BRAND, null);
        result.putString(FirebaseAnalytics.Param.ITEM_VARIANT, null);
        // Price and quantity are stored separately, so price 9.99 with quantity 2 gives 9.99 and
        // 2L, not 19.98.
        result.putDouble(FirebaseAnalytics.Param.PRICE, purchaseItemEvent.price);
        result.putLong(FirebaseAnalytics.Param.QUANTITY, purchaseItemEvent.quantity);

        return result;
    }
}
