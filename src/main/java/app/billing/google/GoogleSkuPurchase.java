package app.billing.google;

import com.android.billingclient.api.Purchase;

import app.billing.core.Purchase2;

import org.json.JSONObject;

public class GoogleSkuPurchase implements Purchase2 {

    public final Purchase purchase;

    public GoogleSkuPurchase(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public boolean isAcknowledged() {
        // A missing "acknowledged" key counts as acknowledged.
        return purchase.c.optBoolean("acknowledged", true);
    }

    /**
     * A missing purchaseState defaults to 1 and so counts as purchased.
     */
    @Override
    public boolean isPurchased() {
        // raw state 4 maps to 2 (pending), any other state to 1 (purchased)
        return (purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1;
    }

    @Override
    public String getProductId() {
        return purchase.c.optString("productId");
    }

    @Override
    public String getToken() {
        JSONObject json = purchase.c;
        // "token" wins when present, otherwise "purchaseToken"; with neither key the result is an
        // empty string.
        return json.optString("token", json.optString("purchaseToken"));
    }

    @Override
    public String toString() {
        return "GoogleSkuPurchase{" +
            "purchase=" + purchase +
            '}';
    }
}
