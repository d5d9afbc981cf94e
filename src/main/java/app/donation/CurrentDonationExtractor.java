/*
 * Function that returns the element at a ProductSelection's current index, cast to DonationItem.
 * An element of another type throws ClassCastException.
 */
package app.donation;

import java.util.function.Function;

public final class CurrentDonationExtractor implements Function<ProductSelection, DonationItem> {
    public static final CurrentDonationExtractor INSTANCE = new CurrentDonationExtractor();

    @Override
    public DonationItem apply(final ProductSelection productSelection) {
        // index must lie within items, or List.get throws IndexOutOfBoundsException.
        return (DonationItem) productSelection.items.get(productSelection.index);
    }
}
