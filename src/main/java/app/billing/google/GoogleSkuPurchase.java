/*
 * Adapts a Play Billing Purchase to Purchase2 by delegating each query to the wrapped object;
 * toString embeds the wrapped purchase's own string.
 */
package app.billing.google;

import com.android.billingclient.api.Purchase;

import app.billing.core.Purchase2;

public class GoogleSkuPurchase implements Purchase2 {

    public final Purchase purchase;

    public GoogleSkuPurchase(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public boolean isAcknowledged() {
        return purchase.isAcknowledged();
    }

    /**
     * True only for state 1 (PurchaseState.PURCHASED); a pending purchase (state 2) or an
     * unspecified one (state 0) reports false.
     */
    @Override
    public boolean isPurchased() {
        // raw state 4 maps to 2 (pending), any other state to 1 (purchased)
        return purchase.getPurchaseState() == 1;
    }

    @Override
    public String getProductId() {
        return purchase.getSku();
    }

    @Override
    public String getToken() {
        return purchase.getPurchaseToken();
    }

    @Override
    public String toString() {
        return "GoogleSkuPurchase{" +
            "purchase=" + purchase +
            '}';
    }
}
