package app.billing.sku;

/**
 * A purchasable product (SKU) as the billing code sees it, whatever store it comes from.
 */
public interface Product {

    String getId();

    ProductType getType();

    String getTitle();

    String getPriceCurrencyCode();

    /**
     * The price in units of the currency, e.g. 1.99.
     */
    double getPriceAmount();

    /**
     * The price in millionths of a unit of the currency, e.g. 1,990,000 for 1.99.
     */
    long getPriceAmountMicros();

    /**
     * The store the product comes from.
     */
    String getSource();
}
