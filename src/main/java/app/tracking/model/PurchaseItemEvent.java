package app.tracking.model;

/**
 * One purchased item of an analytics event: the product, its category, its price and currency,
 * and how many were bought.
 */
public class PurchaseItemEvent {

    public final Product product = new Product();
    public String category;
    public double price;
    public String currency;
    public long quantity;

    /**
     * The product's id and title.
     */
    public static class Product {
        public String id;
        public String title;
    }
}
