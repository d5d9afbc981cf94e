/*
 * ToLongFunction that gives a donation's price as sku.getPriceAmountMicros(). A null sku throws
 * NullPointerException.
 */
package app.donation;

import java.util.function.ToLongFunction;

public final class DonationPriceExtractor implements ToLongFunction<DonationItem> {
    public static final DonationPriceExtractor INSTANCE = new DonationPriceExtractor();

    @Override
    public long applyAsLong(final DonationItem donationItem) {
        return donationItem.sku.getPriceAmountMicros();
    }
}
