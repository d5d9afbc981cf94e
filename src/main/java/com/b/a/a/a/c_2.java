package com.b.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.TransactionDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The obfuscated name that the legacy build gave com.anjlab.android.iab.v3.BillingProcessor:
 * wraps one. {@code a(context, key, handler)} newBillingProcessor, {@code a(context)}
 * isIabServiceAvailable, {@code c()} initialize, {@code e()} isInitialized, {@code f()}
 * listOwnedProducts, {@code c(id)} consumePurchase, {@code a(ids)} getPurchaseListingDetails,
 * {@code a(activity, id)} purchase, {@code a(request, result, data)} handleActivityResult,
 * {@code d()} release. The nested {@link b_2} is its IBillingHandler.
 */
public final class c_2 {

    /**
     * The obfuscated IBillingHandler: {@code a(id, details)} onProductPurchased, {@code e()}
     * onPurchaseHistoryRestored, {@code a(code, error)} onBillingError, {@code f()}
     * onBillingInitialized.
     */
    public interface b_2 {

        void a(String productId, i details);

        void e();

        void a(int code, Throwable error);

        void f();
    }

    private final BillingProcessor processor;

    private c_2(Context context, String licenseKey, b_2 handler) {
        processor = BillingProcessor.newBillingProcessor(context, licenseKey,
                new BillingProcessor.IBillingHandler() {
                    @Override
                    public void onProductPurchased(String productId, TransactionDetails details) {
                        handler.a(productId, details != null ? new i(details) : null);
                    }

                    @Override
                    public void onPurchaseHistoryRestored() {
                        handler.e();
                    }

                    @Override
                    public void onBillingError(int errorCode, Throwable error) {
                        handler.a(errorCode, error);
                    }

                    @Override
                    public void onBillingInitialized() {
                        handler.f();
                    }
                });
    }

    public static c_2 a(Context context, String licenseKey, b_2 handler) {
        return new c_2(context, licenseKey, handler);
    }

    public static boolean a(Context context) {
        return BillingProcessor.isIabServiceAvailable(context);
    }

    public void c() {
        processor.initialize();
    }

    public boolean e() {
        return processor.isInitialized();
    }

    public List<String> f() {
        return processor.listOwnedProducts();
    }

    public boolean c(String productId) {
        return processor.consumePurchase(productId);
    }

    public List<h> a(ArrayList<String> productIds) {
        List<SkuDetails> details = processor.getPurchaseListingDetails(productIds);
        if (details == null) {
            return null;
        }
        List<h> products = new ArrayList<>(details.size());
        for (SkuDetails detail : details) {
            products.add(new h(detail));
        }
        return products;
    }

    public boolean a(Activity activity, String productId) {
        return processor.purchase(activity, productId);
    }

    public boolean a(int requestCode, int resultCode, Intent data) {
        return processor.handleActivityResult(requestCode, resultCode, data);
    }

    public void d() {
        processor.release();
    }
}
