package app.donation;

import ab.barcodereader.donation.DonationViewModel;

import com.google.common.collect.Range;

import java.util.Optional;
import java.util.function.Function;

/**
 * Applies the view model's current selection, not the argument; the index is written onto that
 * shared object in place, so later readers see the new index.
 */
public final class SelectDonationIndex implements Function<ProductSelection, ProductSelection> {
    public final DonationViewModel donationViewModel;
    public final Optional<ProductSelection> donationOptional;
    public final int selectedIndex;

    public SelectDonationIndex(final DonationViewModel viewModel, final Optional<ProductSelection> donation, final int selectedIndex) {
        this.donationViewModel = viewModel;
        this.donationOptional = donation;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public ProductSelection apply(final ProductSelection current) {
        // get() throws if the captured optional is empty, so this must only be applied when a
        // selection is present.
        final ProductSelection selection = donationOptional.get();
        final Integer lowerBound = 0;
        final Integer upperBound = selection.items.size();
        // rejects an index that lies outside the donation list
        e.g.a.d.b.b_2.m(Range.closedOpen(lowerBound, upperBound).contains(selectedIndex),
                "Invalid index=%s", selectedIndex);
        selection.index = selectedIndex;
        return selection;
    }
}
