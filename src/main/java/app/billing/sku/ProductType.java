package app.billing.sku;

/**
 * Kind of a purchasable product; the donations are one-time in-app products.
 */
public enum ProductType {
    IN_APP_PRODUCT
}
