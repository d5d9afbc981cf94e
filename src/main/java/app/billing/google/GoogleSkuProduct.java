package app.billing.google;

import com.android.billingclient.api.SkuDetails;

import app.billing.sku.Product;
import app.billing.sku.ProductType;
import e.g.a.d.b.b_2;
import e.g.b.a.e_2;

/**
 * Adapts SkuDetails to Product; the product type comes from the caller and is never read from
 * the SKU details.
 */
public class GoogleSkuProduct implements Product {

    public final ProductType productType;
    public final SkuDetails skuDetails;

    public GoogleSkuProduct(ProductType productType, SkuDetails skuDetails) {
        this.productType = productType;
        this.skuDetails = skuDetails;
    }

    @Override
    public String getId() {
        return skuDetails.getSku();
    }

    @Override
    public ProductType getType() {
        return productType;
    }

    @Override
    public String getPriceCurrencyCode() {
        return skuDetails.getPriceCurrencyCode();
    }

    @Override
    public double getPriceAmount() {
        // For example, 1,990,000 micros / 10^6 = 1.99. This is double division and may be inexact,
        // so use the micros value for exact arithmetic.
        return getPriceAmountMicros()/Math.pow(10, 6); // google billing price amount returns amount in millionths. Shrinking it down by converting it into double
    }

    @Override
    public long getPriceAmountMicros() {
        return skuDetails.getPriceAmountMicros(); // Price in micro-units, where 1,000,000 micro-units equal one unit of the currency.
    }

    @Override
    public String getTitle() {
        return skuDetails.getTitle();
    }

    @Override
    public String toString() {
        // Both the derived amount and the raw micros are listed, so rounding in the double can be
        // spotted.
        e_2 helper = b_2.c1(this);
        helper.e("id", getId());
        helper.e("type", getType());
        helper.e("title", getTitle());
        helper.e("currency", getPriceCurrencyCode());
        helper.a("priceAmount", getPriceAmount());
        helper.c("priceAmountMicros", getPriceAmountMicros());
        return helper.toString();
    }

    @Override
    public String getSource() {
        return "google";
    }
}
