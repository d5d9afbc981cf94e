package com.android.billingclient.api;

/**
 * Stands in for the Google Play Billing client's ConsumeResponseListener, part of the local
 * billing stand-in: hears whether a purchase was consumed.
 */
public interface ConsumeResponseListener {

    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
