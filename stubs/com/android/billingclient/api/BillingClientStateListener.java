package com.android.billingclient.api;

/**
 * Stands in for the Google Play Billing client's BillingClientStateListener, part of the local
 * billing stand-in: hears how a connection attempt ended and when the connection is lost.
 */
public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
