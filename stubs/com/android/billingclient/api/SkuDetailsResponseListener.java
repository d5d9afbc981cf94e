package com.android.billingclient.api;

import java.util.List;

/**
 * Stands in for the Google Play Billing client's SkuDetailsResponseListener, part of the local
 * billing stand-in: hears the products a query found.
 */
public interface SkuDetailsResponseListener {

    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
