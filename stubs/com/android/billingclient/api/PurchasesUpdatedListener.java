package com.android.billingclient.api;

import java.util.List;

/**
 * Stands in for the Google Play Billing client's PurchasesUpdatedListener, part of the local
 * billing stand-in: hears the outcome of a purchase flow.
 */
public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
