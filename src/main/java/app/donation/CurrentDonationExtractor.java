package app.donation;

import java.util.function.Function;

public final class CurrentDonationExtractor implements Function<ProductSelection, DonationItem> {
    public static final CurrentDonationExtractor INSTANCE = new CurrentDonationExtractor();

    @Override
    public DonationItem apply(final ProductSelection productSelection) {
        // selectedIndex must lie within donations, or List.get throws IndexOutOfBoundsException.
        return (DonationItem) productSelection.donations.get(productSelection.selectedIndex);
    }
}
