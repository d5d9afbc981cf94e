/*
 * Store-neutral purchase view: acknowledgement, purchased flag, product id and token.
 */
package app.billing.core;

public interface Purchase2 {

    boolean isAcknowledged();

    boolean isPurchased();

    String getProductId();

    String getToken();
}
