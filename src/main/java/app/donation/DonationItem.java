/*
 * Holder for one donation option, with final fields for the price and name texts, the image and
 * the billing Product.
 */
package app.donation;

import app.ui.image.ImageSource;
import app.ui.text.TextSource;
import app.billing.sku.Product;

public class DonationItem {

    public final TextSource price;
    public final ImageSource image;
    public final TextSource name;
    public final Product sku;

    public DonationItem(final TextSource price, final ImageSource image, final TextSource name, final Product sku) {
        this.price = price;
        this.image = image;
        this.name = name;
        this.sku = sku;
    }

    @Override
    public String toString() {
        // The output is labelled "Donation{...}" rather than DonationItem, which matters when
        // searching logs for it.
        return "Donation{" +
                "price=" + price +
                ", image=" + image +
                ", name=" + name +
                ", sku=" + sku +
                '}';
    }
}
