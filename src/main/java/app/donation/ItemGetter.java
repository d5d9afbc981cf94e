/*
 * Function that takes the product out of a donation item; DonateClickListener uses it to find what
 * to buy.
 */
package app.donation;

import java.util.function.Function;

public final class ItemGetter implements Function {
    public static final ItemGetter INSTANCE = new ItemGetter();

    @Override
    public final Object apply(Object obj) {
        return ((DonationItem) obj).sku;
    }
}
