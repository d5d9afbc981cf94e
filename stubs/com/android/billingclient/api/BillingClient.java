/*
 * Unlike the real client, which talks to the Play Store service, every answer here is built
 * in-process from the static StandIn state, shared by all client instances in the process.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stands in for the Google Play Billing client (com.android.billingclient.api.BillingClient),
 * since no store answers here. It connects at once, lists every product the app asks for, and
 * takes no payment: every purchase flow ends unpaid (USER_CANCELED) unless a test has called
 * {@link StandIn#payFor(String)} for that product first. Paid purchases are kept for the process
 * like an account's purchases, until consumed or {@link StandIn#reset()}. Listeners are called on
 * the main thread, as the real client does.
 */
public final class BillingClient {

    private static final String TAG = "BillingStandIn";

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return connected;
    }

    /**
     * Setup always ends OK here and onBillingServiceDisconnected is never called, while the real
     * client can fail to connect or lose the connection later.
     */
    public void startConnection(BillingClientStateListener listener) {
        connected = true;
        BillingResult result = result(BillingResponseCode.OK, "");
        mainHandler.post(() -> listener.onBillingSetupFinished(result));
    }

    public void endConnection() {
        connected = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!connected) {
            BillingResult result = disconnected();
            mainHandler.post(() -> listener.onSkuDetailsResponse(result, null));
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        // The real client returns details only for products set up in the Play Console; here every
        // requested id gets details, titled by its id and priced 0 USD.
        for (String sku : params.getSkusList()) {
            details.add(StandIn.details(sku, params.getSkuType()));
        }
        BillingResult result = result(BillingResponseCode.OK, "");
        mainHandler.post(() -> listener.onSkuDetailsResponse(result, details));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!connected) {
            return new Purchase.PurchasesResult(disconnected(), null);
        }
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), StandIn.owned(skuType));
    }

    /**
     * The flow "launches" (OK is returned); its outcome reaches the PurchasesUpdatedListener.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            return disconnected();
        }
        // The activity is ignored and no purchase screen is shown, unlike the real client; the
        // outcome is posted at once.
        SkuDetails skuDetails = params.getSkuDetails();
        Purchase purchase = StandIn.purchase(skuDetails);
        if (purchase != null) {
            BillingResult result = result(BillingResponseCode.OK, "");
            List<Purchase> purchases = Collections.singletonList(purchase);
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, purchases));
        } else {
            Log.i(TAG, "no payment taken for " + skuDetails.getSku());
            BillingResult result = result(BillingResponseCode.USER_CANCELED,
                    "No store here: the purchase was not paid.");
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
        }
        return result(BillingResponseCode.OK, "");
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        String token = params.getPurchaseToken();
        BillingResult result;
        if (!connected) {
            result = disconnected();
        } else if (StandIn.consume(token)) {
            result = result(BillingResponseCode.OK, "");
        } else {
            result = result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
        }
        mainHandler.post(() -> listener.onConsumeResponse(result, token));
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected.");
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    public static final class Builder {

        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            }
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";

        private SkuType() {
        }
    }

    /**
     * What the stand-in store knows: the products whose next purchase a test pays for, and the
     * paid purchases not yet consumed. Products are listed under their own id as title, priced 0.
     */
    public static final class StandIn {

        private static final Set<String> paidSkus = new HashSet<>();
        private static final Map<String, Purchase> owned = new HashMap<>();
        private static final Map<String, String> ownedTypes = new HashMap<>();

        private StandIn() {
        }

        /**
         * The next purchase flow for this product ends paid.
         */
        public static synchronized void payFor(String sku) {
            paidSkus.add(sku);
        }

        /**
         * Forgets every paid product and purchase.
         */
        public static synchronized void reset() {
            paidSkus.clear();
            owned.clear();
            ownedTypes.clear();
        }

        static SkuDetails details(String sku, String type) {
            try {
                return new SkuDetails(new JSONObject()
                        .put("productId", sku)
                        .put("type", type)
                        .put("title", sku)
                        .put("price_amount_micros", 0L)
                        .put("price_currency_code", "USD")
                        .toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        static synchronized Purchase purchase(SkuDetails skuDetails) {
            if (!paidSkus.remove(skuDetails.getSku())) {
                return null;
            }
            String token = UUID.randomUUID().toString();
            try {
                // The purchase carries an empty signature, whereas purchases from Google Play come
                // signed.
                Purchase purchase = new Purchase(new JSONObject()
                        .put("productId", skuDetails.getSku())
                        .put("purchaseToken", token)
                        .put("purchaseState", 0)
                        .put("purchaseTime", System.currentTimeMillis())
                        .put("acknowledged", false)
                        .toString(), "");
                owned.put(token, purchase);
                ownedTypes.put(token, skuDetails.getType());
                return purchase;
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        static synchronized List<Purchase> owned(String skuType) {
            List<Purchase> purchases = new ArrayList<>();
            for (Map.Entry<String, Purchase> entry : owned.entrySet()) {
                if (skuType.equals(ownedTypes.get(entry.getKey()))) {
                    purchases.add(entry.getValue());
                }
            }
            return purchases;
        }

        static synchronized boolean consume(String token) {
            ownedTypes.remove(token);
            return owned.remove(token) != null;
        }
    }
}
